package so.kernel.core;

/**
* Stand-in for the kernel's field events, whose ids field rules are registered under
*/
public interface KernelEventConstants
{
	KernelEvent DATA_CHANGED = new KernelEvent(null, 1);
	KernelEvent DATA_VERIFY = new KernelEvent(null, 2);
}
