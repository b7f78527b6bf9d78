/*
 * Extends the mail document so that, when a server connection exists, the user id key is
 * pre-filled with the connected user's id and locked read-only.
 */
package so.externalmail;

import so.i18n.IntlObj;
import so.kernel.core.ConnectionToServer;

public class LDExternalMail extends DExternalMail
{
    @Override
    public void define_DataModel()
    {
        super.define_DataModel();
        
        // set user id
        ConnectionToServer conn = ConnectionToServer.getConnection();
        // Without a connection the key stays empty and editable.
        if (conn != null)
        {
            de (CExternalMail.UID).tryToSetOriginalContent(conn.getUserId());
            de (CExternalMail.UID).setReadOnly ();
        }
    }

    protected static IntlObj lng (String id)
    {
        return new IntlObj("ExtMail",id);
    }
}
