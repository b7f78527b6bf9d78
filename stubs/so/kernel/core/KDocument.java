package so.kernel.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* Stand-in for the kernel's document: keys, fields, pages, rules and finder
*/
public abstract class KDocument implements Serializable
{
	/** The kernel's "after deserialization" event */
	private static final int DESERIALIZED = 49;

	private final DataSet keys = new DataSet();
	private final DataSet normal = new DataSet();
	private final Map<Integer, List<Rule>> rules = new HashMap<>();
	private FinderInfo finderInfo;

	public KDocument(String name)
	{
		define_DataModel();
		define_ClientBusinessRule();
		define_FinderModel();
	}

	public abstract void define_DataModel();

	public void define_ClientBusinessRule()
	{
	}

	public void define_FinderModel()
	{
	}

	public DataField key(String name)
	{
		return put(keys, new DataField(name));
	}

	public DataField add(String name)
	{
		return put(normal, new DataField(name));
	}

	public void addLink(DataField field)
	{
		put(normal, field);
	}

	private DataField put(DataSet set, DataField field)
	{
		field.parent = this;
		set.fields.put(field.getName(), field);
		return field;
	}

	public void itm(String name, KSubDocument prototype)
	{
		normal.sets.put(name, new SubDataSet(prototype));
	}

	public DataField de(String name)
	{
		DataField field = keys.de(name);
		return field != null ? field : normal.de(name);
	}

	public DataSet ds(String name)
	{
		return "normal".equals(name) ? normal : normal.getDataSet(name);
	}

	public DataSet getKeys()
	{
		return keys;
	}

	public void setFinderInfo(FinderInfo info)
	{
		finderInfo = info;
		info.document = this;
		info.define_FinderModel();
	}

	public FinderInfo getFinderInfo()
	{
		return finderInfo;
	}

	public void addRule(Rule rule, int id)
	{
		rules.computeIfAbsent(id, k -> new ArrayList<>()).add(rule);
	}

	public void fire(KernelEvent event)
	{
		for (Rule rule : rules.getOrDefault(event.getID(), List.of()))
			rule.apply(event);
	}

	/** Fires DATA_VERIFY on every field and page: true when none has an error */
	public boolean verify()
	{
		boolean ok = true;
		for (DataSet set : new DataSet[] {keys, normal})
		{
			for (DataField field : set.fields.values())
			{
				field.fire(KernelEventConstants.DATA_VERIFY.getID());
				ok = ok && field.getError() == null;
			}
		}
		for (SubDataSet set : normal.sets.values())
		{
			for (KSubDocument page : set.pages)
				ok = page.verify() && ok;
		}
		return ok;
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		fire(new KernelEvent(this, DESERIALIZED));
	}
}
