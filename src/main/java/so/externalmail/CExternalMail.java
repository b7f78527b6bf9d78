/*
 * Holds string and integer constants shared by the external mail classes. The short string keys
 * name the fields of the mail document and its account sub-documents. The integers serve as event
 * ids for adding and removing account pages, and the OE_ integers and OP_ strings name the same
 * set of operations. Nothing here has state; every member is a static final value.
 */
package so.externalmail;

/**
* Various constants for external mail support
*/
public final class CExternalMail
{
	/**
	 * Private constructor so the class cannot be instantiated; it only carries constants.
	 */
	private CExternalMail ()
	{
	}

	public static final String UID = "UID";
	public static final String USR_NAME = "USN";
	public static final String FULL_NAME = "FUN";
	public static final String ACC = "ACC";
	public static final String ACC_NAM = "ACN";
	public static final String ACC_US_ID = "AUID";
	public static final String ACC_US_NAM = "AUN";
	public static final String EMAIL = "EMA";
	public static final String CHK_TIME = "CHT";
	/**
	 * Key of the linked flag field; R_CheckTime reads it as a Boolean and zeroes CHK_TIME when it
	 * is false.
	 */
	public static final String CHK_NULL = "CHTNULL";
       	public static final String FRWD = "FRW";
	public static final String MSERV_TYPE = "MST";
	public static final String MSERV_PORT = "MSP";
	public static final String MSERVER = "MS";
	public static final String SSL = "SSL";

	public static final String DB_USR_USER_ID = "USERID";
	public static final String DB_USR_USER_NAME = "USERNAME";
	public static final String DB_USR_USER_FNAME = "FULLNAME";

	public static final String DB_USR_ID = "USER_ID_C";
	public static final String DB_USR_NAME = "USER_NAME_C";
	public static final String DB_ACC_NAME = "ACCOUNT_NAME_C";
	public static final String DB_EMAIL  = "EMAIL_C";
        public static final String DB_MAIL_TYPE = "MAILSERVER_TYPE_C";
        public static final String DB_MAIL_PORT = "MAILSERVER_PORT_C";
	public static final String DB_MAIL = "MAILSERVER_C";
	public static final String DB_CHK = "CHECK_TIME_C";
	public static final String DB_SSL = "ISSSL_C";

	/**
	 * ACC_NEW_PAGE and ACC_DEL_PAGE are the event ids that DExternalMail registers with
	 * R_SubDocumentManager to add or delete an account page.
	 */
	public static final int ACC_NEW_PAGE = 1025;
	public static final int MEN_NEW_PAGE = 1026;
	public static final int ACC_DEL_PAGE = 1027;
	public static final int MEN_DEL_PAGE = 1028;
	public static final int NOTIFY_CLIENT = 1029;
	public static final int EVT_AUTOSEND = 1034; // autosend from message list
	public static final int MID_EVENT_AUTOSEND = 1035; // autosend from message form

	/**
	 * The OE_ ids run from 257 to 262 in the same order as the OP_ names below, for example
	 * OE_UPDATE 257 and OP_UPDATE "Update".
	 */
	public static final int OE_UPDATE  = 257;
	public static final int OE_VIEW    = 258;
	public static final int OE_ADD     = 259;
	public static final int OE_DEL     = 260;
	public static final int OE_PART_UPDATE  = 261;
	public static final int OE_PART_VIEW  	= 262;


	public static final String OP_UPDATE     = "Update";
	public static final String OP_VIEW       = "View";
	public static final String OP_ADD        = "Add";
	public static final String OP_DEL        = "Delete";
	public static final String OP_PART_UPDATE  = "Part_Amend";
	public static final String OP_PART_VIEW    = "Part_View";


	public static final String OA_PART_VIEW  	 = "View";

	/**
	 * OA_PART_AMEND_REGISTERED and OA_UPDATE hold the same string, as do OA_PART_VIEW and OP_VIEW,
	 * so equals() cannot tell these apart.
	 */
	public static final String OA_PART_AMEND_REGISTERED     = "Update";  //Split if from address is registered
	public static final String OA_UPDATE     = "Update";
}
