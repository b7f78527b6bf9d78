package so.kernel.core.rules;

import so.i18n.IntlFormat;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
* Stand-in for the kernel's mandatory rule: an empty field gets an error
*/
public class KR_DataMandatory extends Rule
{
	private static final KR_DataMandatory SHARED = new KR_DataMandatory();

	public static KR_DataMandatory sharedInstance()
	{
		return SHARED;
	}

	@Override
	protected void apply(KernelEvent aEvent)
	{
		DataField field = (DataField) aEvent.getSource();
		if (field.getContentString().trim().isEmpty())
			setError(field, IntlFormat.createIntlMessageObject("Kernel", "{0} is mandatory", new Object[] {field.getName()}));
	}
}
