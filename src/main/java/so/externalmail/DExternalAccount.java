/*
 * Models one external mail account as a sub-document keyed by user id and account name. It holds
 * the address, login name, server, server type, port, check time and SSL, plus a linked check-time
 * flag. Client rules check mandatory fields and the address and server format on verify, and fill
 * in the port from the server type.
 */
package so.externalmail;

import so.externalmail.rules.R_ServerPort;
import so.externalmail.rules.R_ValidDomainName;
import so.externalmail.rules.R_ValidEmail;
import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KSubDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;

public  class DExternalAccount extends KSubDocument
{
	public void define_DataModel()
	{
		add(CExternalMail.EMAIL);
        // define username

        add(CExternalMail.ACC_US_NAM); // "username"
		add(CExternalMail.MSERVER);
		add(CExternalMail.MSERV_TYPE);
		add(CExternalMail.MSERV_PORT);
		add(CExternalMail.CHK_TIME);
		add(CExternalMail.SSL);

        // linked field telling whether the check time is set
		DataField dataField = new DataField(CExternalMail.CHK_NULL);
		// Added as a link rather than as a plain field; R_CheckTime casts its content to Boolean.
		addLink(dataField);

		key(CExternalMail.UID);
		key(CExternalMail.ACC_NAM);
	}
	
	public boolean isEmpty()
	{
		DataField field = getKeys().de(CExternalMail.ACC_NAM);
		Object value = field.getContent();
		// A null or zero-length account name counts as empty; the cast assumes that the key holds
		// a String.
		if (value == null || ((String)value).length() <= 0)
			return true;
		else
			return false;
	}
	
	public void define_ClientBusinessRule ()
	{
		getKeys().de(CExternalMail.ACC_NAM).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		de(CExternalMail.EMAIL).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		de(CExternalMail.EMAIL).addRule(new R_ValidEmail(), KernelEventConstants.DATA_VERIFY);
		de(CExternalMail.ACC_US_NAM).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		// Bound to both verify and change so that choosing a type fills a blank port at once, e.g.
		// type 1 sets port 143.
		de(CExternalMail.MSERV_TYPE).addRules(new R_ServerPort(),
			new int[] {KernelEventConstants.DATA_VERIFY.getID(), KernelEventConstants.DATA_CHANGED.getID()});
		// The domain rule skips empty values, so a blank server is reported only by the mandatory
		// rule that follows.
		de(CExternalMail.MSERVER).addRule(new R_ValidDomainName(), KernelEventConstants.DATA_VERIFY);
		de(CExternalMail.MSERVER).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
	}


	/**
	 * Builds a localized text object from the ExtMail bundle for the given id.
	 */
	protected static IntlObj lng (String id)
	{
		return new IntlObj ("ExtMail", id);
	}
	
}
