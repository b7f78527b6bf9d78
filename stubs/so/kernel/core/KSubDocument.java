package so.kernel.core;

/**
* Stand-in for the kernel's sub document: one page of an item
*/
public abstract class KSubDocument extends KDocument
{
	public KSubDocument()
	{
		super(null);
	}
}
