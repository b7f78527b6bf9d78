package so.kernel.core;

import java.io.Serializable;

import so.i18n.IntlObj;

/**
* Stand-in for the kernel's business rule, applied to the events it is registered under
*/
public abstract class Rule implements Serializable
{
	protected abstract void apply(KernelEvent aEvent);

	protected void setError(DataField field, IntlObj message)
	{
		field.error = message.toString();
	}
}
