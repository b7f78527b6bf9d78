package so.kernel.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
* Stand-in for the kernel's sub data set: the pages of one item, made after a prototype page
*/
public class SubDataSet extends DataSet
{
	private final KSubDocument prototype;
	final List<KSubDocument> pages = new ArrayList<>();

	SubDataSet(KSubDocument prototype)
	{
		this.prototype = prototype;
	}

	public KSubDocument createSubDocument()
	{
		try
		{
			return prototype.getClass().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public void addDocument(KSubDocument page)
	{
		pages.add(page);
	}

	public void deleteDocument(KSubDocument page)
	{
		pages.remove(page);
	}

	public Enumeration<KSubDocument> getAllElements()
	{
		return Collections.enumeration(pages);
	}

	/** The prototype page's field */
	@Override
	public DataField de(String name)
	{
		return prototype.de(name);
	}
}
