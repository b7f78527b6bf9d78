package so.kernel.core;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
