package so.kernel.core;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import so.i18n.IntlObj;

/**
* Stand-in for the kernel's finder declaration of a document: its search and view fields and its sort
*/
public abstract class FinderInfo implements Serializable
{
	private final List<DataField> searchFields = new ArrayList<>();
	private final List<DataField> viewFields = new ArrayList<>();
	private final List<String> columns = new ArrayList<>();
	private DataField sortField;
	KDocument document;

	protected abstract void define_FinderModel();

	public DataField de(String name)
	{
		return document.de(name);
	}

	public DataSet ds(String name)
	{
		return document.ds(name);
	}

	public void addFinder_SearchFld(DataField field, IntlObj label, String type)
	{
		searchFields.add(field);
	}

	public void addFinder_SearchFld(DataField field, IntlObj label, String type, int[] range)
	{
		addFinder_SearchFld(field, label, type);
	}

	public void addFinder_ViewFld(DataField field, IntlObj label)
	{
		viewFields.add(field);
		columns.add(label.toString());
	}

	public void setDefaultSort(DataField field, int order)
	{
		sortField = field;
	}

	/** Host: the view fields' labels, the result's column headers */
	public List<String> getColumns()
	{
		return columns;
	}

	/** Host: one row of view fields a document that holds each search field's criterion, ordered by the sort field */
	public List<List<String>> find(List<? extends KDocument> documents, Map<String, String> criteria)
	{
		return documents.stream()
			.filter(doc -> searchFields.stream().allMatch(field -> !criteria.containsKey(field.getName())
				|| holds(doc, field.getName(), criteria.get(field.getName()))))
			.sorted(Comparator.comparing((KDocument doc) -> doc.de(sortField.getName()).getContentString()))
			.map(doc -> viewFields.stream().map(field -> doc.de(field.getName()).getContentString()).collect(Collectors.toList()))
			.collect(Collectors.toList());
	}

	/** Whether the field, in the document or in one of its pages, equals the value ignoring case */
	private static boolean holds(KDocument doc, String name, String value)
	{
		DataField field = doc.de(name);
		if (field != null && value.equalsIgnoreCase(field.getContentString()))
			return true;
		for (SubDataSet set : doc.ds("normal").sets.values())
		{
			for (KSubDocument page : set.pages)
			{
				if (holds(page, name, value))
					return true;
			}
		}
		return false;
	}

	// the finder dialog's look: the host's screen, not rebuilt

	public void setDefaultSize(int width, int height)
	{
	}

	public void setDefaultCriteriaSize(int width, int height)
	{
	}

	public void setResultBackground(Color color)
	{
	}

	public void setResultGridColor(Color color)
	{
	}

	public void setShowGrid(boolean show)
	{
	}

	public void setShowHorizontalLines(boolean show)
	{
	}

	public void setShowVerticalLines(boolean show)
	{
	}

	public void setRowMargin(int margin)
	{
	}
}
