package so.i18n;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
* Stand-in for the kernel's translatable text: an id in a resource bundle, with its arguments
*/
public class IntlObj
{
	private final String bundle;
	private final String id;
	private final Object[] args;

	public IntlObj(String bundle, String id)
	{
		this(bundle, id, new Object[0]);
	}

	IntlObj(String bundle, String id, Object[] args)
	{
		this.bundle = bundle;
		this.id = id;
		this.args = args;
	}

	@Override
	public String toString()
	{
		String text = id;
		try
		{
			text = ResourceBundle.getBundle(bundle).getString(id);
		}
		catch (MissingResourceException e)
		{
			// no text for it: the id itself
		}
		return MessageFormat.format(text, args);
	}
}
