/*
 * Top-level mail settings document keyed by user id, with read-only user and full names and a set
 * of account sub-documents under ACC. The finder searches by user name, server type and server,
 * and it lists user and full names. One R_SubDocumentManager instance, registered for both page
 * events, adds accounts to that set or deletes them from it. R_CheckTime runs on event 49.
 */
package so.externalmail;

import java.awt.Color;

import so.externalmail.rules.R_CheckTime;
import so.externalmail.rules.R_SubDocumentManager;
import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import so.kernel.core.SubDataSet;

/**
* Data structure for external mail account handling
*/
public  class DExternalMail extends KDocument
{
	public DExternalMail()
	{
		super("ExternalMail");
	}
	
	public void define_DataModel()
	{
		key(CExternalMail.UID);
		add(CExternalMail.USR_NAME).setReadOnly();
		add(CExternalMail.FULL_NAME).setReadOnly();
		itm(CExternalMail.ACC, new DExternalAccount());
	}

	public void define_FinderModel()
	{
		setFinderInfo(new FinderInfoImpl());
	}

	// add and remove account pages; reset check time after deserialization
	
	public void define_ClientBusinessRule()
	{
	    // A single rule serves both events because it branches on the event id; registering it for
	    // only one event would disable the other action.
	    R_SubDocumentManager rule =  new R_SubDocumentManager((SubDataSet) ds(CExternalMail.ACC),
			    					CExternalMail.ACC_NEW_PAGE, CExternalMail.ACC_DEL_PAGE);
		
	    addRule(rule, CExternalMail.ACC_NEW_PAGE);
	    addRule(rule, CExternalMail.ACC_DEL_PAGE);
	    

		addRule(new R_CheckTime(), 49);
	}

	
	private static class FinderInfoImpl extends FinderInfo
	{
		
		protected void define_FinderModel()
		{
			setDefaultSize(600, 450);
			setDefaultCriteriaSize(500, 400);
			
			addFinder_SearchFld(de(CExternalMail.USR_NAME), lng("extMail.page.userName"), "so.kernel.core.types.String");
			addFinder_SearchFld(ds(CExternalMail.ACC).de(CExternalMail.MSERV_TYPE) , lng("extMail.page.serverType"),
					    "so.kernel.core.types.String", new int[] {-1, 3});
			addFinder_SearchFld(ds(CExternalMail.ACC).de(CExternalMail.MSERVER), lng("extMail.page.server"), "so.kernel.core.types.String");
			
			addFinder_ViewFld(de(CExternalMail.USR_NAME), lng("extMail.page.userName"));
			addFinder_ViewFld(de(CExternalMail.FULL_NAME), lng("extMail.page.fullUserName"));
			// Results are sorted by user name by default.
			setDefaultSort(de(CExternalMail.USR_NAME), 2);

			setResultBackground (Color.white);
                        setResultGridColor (Color.white);
		        // Only vertical grid lines are shown, and the row margin is 1.
		        setShowGrid (false);
		        setShowHorizontalLines (false);
		        setShowVerticalLines (true);
		        setRowMargin (1);
		    }
	}
	
	
	
	protected static IntlObj lng (String id )
	{
		return new IntlObj ("ExtMail", id);
	}
}
