/*
 * Fills in the default port for the chosen server type: type 0 gives 110, type 1 gives 143, and
 * any other type leaves the port alone.
 */
package so.externalmail.rules;

import so.externalmail.CExternalMail;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_ServerPort extends Rule
{
	private static final int POP3 = 0;
	private static final int IMAP = 1;
	private static final int POP3_PORT = 110;
	private static final int IMAP_PORT = 143;

	protected void apply(KernelEvent aEvent)
	{
		DataField field = (DataField) aEvent.getSource();
		int type = field.getContentInteger();
		DataField port = field.getParent().de(CExternalMail.MSERV_PORT);
		// Only a missing, null or blank port is filled, so a port the user typed is never
		// overwritten.
		if( (port != null) && (port.getContent() == null || "".equals( port.getContentString().trim() ) ) )
		{
			if( POP3 ==  type )
			{
				port.tryToSetContent(POP3_PORT);
			}
			else if ( IMAP ==  type )
			{
				port.tryToSetContent(IMAP_PORT);
			}
		}
	}

}
