package so.kernel.naming.validate;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.ObjectFactory;

import org.apache.commons.validator.routines.DomainValidator;
import org.apache.commons.validator.routines.EmailValidator;
import org.apache.commons.validator.routines.InetAddressValidator;

/**
* Stand-in for the kernel's "validate:" naming scheme: validate:/KIND/VALUE is a Boolean,
* whether VALUE is a valid KIND (email, domain, IPv4Restricted), checked by commons-validator
*/
public class validateURLContextFactory implements ObjectFactory
{
	@Override
	public Object getObjectInstance(Object obj, Name name, Context ctx, Hashtable<?, ?> env) throws NamingException
	{
		return new InitialContext(true)
		{
			@Override
			public Object lookup(String url) throws NamingException
			{
				String[] parts = url.substring("validate:/".length()).split("/", 2);
				switch (parts[0])
				{
					case "email":
						return EmailValidator.getInstance().isValid(parts[1]);
					case "domain":
						return DomainValidator.getInstance().isValid(parts[1]);
					case "IPv4Restricted":
						return InetAddressValidator.getInstance().isValidInet4Address(parts[1]);
					default:
						throw new NameNotFoundException(url);
				}
			}
		};
	}
}
