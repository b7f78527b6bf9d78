package so.kernel.core;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
* Stand-in for the kernel's data set: named fields and inner data sets
*/
public class DataSet implements Serializable
{
	final Map<String, DataField> fields = new LinkedHashMap<>();
	final Map<String, SubDataSet> sets = new LinkedHashMap<>();

	public DataField de(String name)
	{
		return fields.get(name);
	}

	public DataSet getDataSet(String name)
	{
		return sets.get(name);
	}
}
