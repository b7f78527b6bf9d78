package so.kernel.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* Stand-in for the kernel's data field: a named content with its rules and its last error
*/
public class DataField implements Serializable
{
	private final String name;
	private final Map<Integer, List<Rule>> rules = new HashMap<>();
	private Object content;
	private boolean readOnly;
	KDocument parent;
	String error;

	public DataField(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/** The stand-in has no form labels */
	public String getHumanName()
	{
		return null;
	}

	public KDocument getParent()
	{
		return parent;
	}

	public Object getContent()
	{
		return content;
	}

	public String getContentString()
	{
		return content == null ? "" : content.toString();
	}

	public int getContentInteger()
	{
		if (content instanceof Number)
			return ((Number) content).intValue();
		String text = getContentString().trim();
		return text.isEmpty() ? 0 : Integer.parseInt(text);
	}

	public void setReadOnly()
	{
		readOnly = true;
	}

	public boolean isReadOnly()
	{
		return readOnly;
	}

	public void tryToSetContent(Object value)
	{
		if (!readOnly)
		{
			content = value;
			fire(KernelEventConstants.DATA_CHANGED.getID());
		}
	}

	/** The loaded value: set with no event */
	public void tryToSetOriginalContent(Object value)
	{
		content = value;
	}

	public void addRule(Rule rule, KernelEvent event)
	{
		addRules(rule, new int[] {event.getID()});
	}

	public void addRules(Rule rule, int[] ids)
	{
		for (int id : ids)
			rules.computeIfAbsent(id, k -> new ArrayList<>()).add(rule);
	}

	public void fire(int id)
	{
		if (id == KernelEventConstants.DATA_VERIFY.getID())
			error = null;
		for (Rule rule : rules.getOrDefault(id, List.of()))
			rule.apply(new KernelEvent(this, id));
	}

	public String getError()
	{
		return error;
	}
}
