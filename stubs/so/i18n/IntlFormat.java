package so.i18n;

/**
* Stand-in for the kernel's message formatting
*/
public final class IntlFormat
{
	private IntlFormat()
	{
	}

	public static IntlObj createIntlMessageObject(String bundle, String pattern, Object[] args)
	{
		return new IntlObj(bundle, pattern, args);
	}
}
