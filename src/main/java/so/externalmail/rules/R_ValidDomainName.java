/*
 * Validates the mail server field by asking JNDI whether the value is a valid domain, falling back
 * to a restricted IPv4 check. It flags the field with a localized error when both checks fail.
 */
package so.externalmail.rules;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import so.i18n.IntlFormat;
import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_ValidDomainName extends Rule
{
    @Override
    protected void apply(KernelEvent aEvent)
    {
        DataField field = (DataField) aEvent.getSource();
        String fValue = field.getContentString();
        
        // Empty values pass here; the mandatory rule on the same field reports them.
        if (fValue == null || fValue.length() <= 0)
        {
            return;
        }
        
        if (!isValidDomain(fValue))
        {
            err (field);
        }
    }

    private void err(DataField aNode)
    {
        String id = aNode.getHumanName();
        // Falls back to the technical field name when no human name is set.
        if (id == null) id = aNode.getName();
        setError(aNode, lng(id));
    }

    protected static IntlObj lng(String id)
    {
        // The field label fills {0} in the error text.
        return IntlFormat.createIntlMessageObject("ExtMail",
        "{0}, is not valid domain name!",
        new Object [] {id});
     }

    public boolean isValidDomain(String aName)
    {
        try
        {
            Context ctx = new InitialContext();
            Boolean answer = (Boolean) ctx.lookup("validate:/domain/" + aName);
            if (!answer)
            {
                answer = (Boolean) ctx.lookup("validate:/IPv4Restricted/" + aName);
            }
            return answer.booleanValue();
        }
        catch (NamingException ex)
        {
            // Any naming failure is logged and treated as invalid, so the field gets an error.
            Logger.getLogger(R_ValidDomainName.class.getName()).log(Level.SEVERE, "", ex);
            return false;
        }
    }
}
