package so.kernel.core;

/**
* Stand-in for the kernel's event: a source and an event id
*/
public class KernelEvent
{
	private final Object source;
	private final int id;

	public KernelEvent(Object source, int id)
	{
		this.source = source;
		this.id = id;
	}

	public Object getSource()
	{
		return source;
	}

	public int getID()
	{
		return id;
	}
}
