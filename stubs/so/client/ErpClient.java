package so.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;

import so.externalmail.CExternalMail;
import so.externalmail.DExternalAccount;
import so.externalmail.LDExternalMail;
import so.kernel.core.DataField;
import so.kernel.core.KSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.SubDataSet;

/**
* Stand-in for the ERP client that loads the module: opens the signed-in user's external mail
* settings, adds one account page a line of standard input (ACCOUNT EMAIL USERNAME SERVER TYPE,
* "-" for an empty value), removes the empty pages, verifies and prints the pages with their errors
*/
public final class ErpClient
{
	private static final String[] FIELDS = {CExternalMail.ACC_NAM, CExternalMail.EMAIL, CExternalMail.ACC_US_NAM,
		CExternalMail.MSERVER, CExternalMail.MSERV_TYPE, CExternalMail.MSERV_PORT};

	public static void main(String[] args) throws IOException
	{
		LDExternalMail doc = new LDExternalMail();
		SubDataSet acc = (SubDataSet) doc.ds(CExternalMail.ACC);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			doc.fire(new KernelEvent(doc, CExternalMail.ACC_NEW_PAGE));
			List<KSubDocument> pages = Collections.list(acc.getAllElements());
			KSubDocument page = pages.get(pages.size() - 1);
			String[] values = line.trim().split("\\s+");
			for (int i = 0; i < values.length && i < FIELDS.length - 1; i++)
				page.de(FIELDS[i]).tryToSetContent("-".equals(values[i]) ? null : values[i]);
		}
		for (KSubDocument page : Collections.list(acc.getAllElements()))
		{
			if (((DExternalAccount) page).isEmpty())
				doc.fire(new KernelEvent(page, CExternalMail.ACC_DEL_PAGE));
		}
		doc.verify();
		System.out.println("UID " + doc.de(CExternalMail.UID).getContentString());
		for (KSubDocument page : Collections.list(acc.getAllElements()))
		{
			System.out.println("account");
			for (String name : FIELDS)
			{
				DataField field = page.de(name);
				String error = field.getError() == null ? "" : "  ! " + field.getError();
				System.out.println("  " + name + " " + field.getContentString() + error);
			}
		}
	}
}
