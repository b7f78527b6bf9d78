/*
 * Walks every account in the document's ACC set and sets CHK_TIME to 0 for each account whose
 * CHK_NULL flag is false.
 */
package so.externalmail.rules;

import java.util.Enumeration;

import so.externalmail.CExternalMail;
import so.externalmail.DExternalAccount;
import so.externalmail.DExternalMail;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.SubDataSet;

public class R_CheckTime extends Rule
{
	protected void apply(KernelEvent aEvent)
	{
		DExternalMail doc = (DExternalMail)aEvent.getSource();
		// The accounts are reached through the "normal" data set, not directly through the
		// document.
		DataSet ds = doc.ds("normal");
		SubDataSet acc = (SubDataSet) ds.getDataSet(CExternalMail.ACC);
		Enumeration enm = acc.getAllElements();
		while (enm.hasMoreElements()) 
		{
			DExternalAccount account = (DExternalAccount)enm.nextElement();
			Boolean chk = (Boolean) account.de(CExternalMail.CHK_NULL).getContent();
			if (!chk)
				account.de(CExternalMail.CHK_TIME).tryToSetContent(0); 
		}
		
	}
}
