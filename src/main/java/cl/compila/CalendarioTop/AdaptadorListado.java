/*
 * Shows a flat list of Listado entries as an expandable list with one group per distinct
 * getGroup() value. The constructor makes one pass over the input and fills two parallel lists.
 * Groups are ordered by first appearance, and each group keeps its entries in input order. The
 * count and getter methods index these lists directly. The view methods inflate a layout only when
 * no recycled view is passed in.
 */
package cl.compila.CalendarioTop;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

/**
 * Agrupa las entradas de un Listado por su grupo, en el orden en que aparece cada grupo.
 */
public class AdaptadorListado extends BaseExpandableListAdapter {

	private LayoutInflater inflater;
	/**
	 * Parallel to hijos: the group at index i of grupos owns the entries at index i of hijos, and
	 * the constructor always adds to both at once.
	 */
	private List<String> grupos = new ArrayList<String>();
	private List<List<Listado>> hijos = new ArrayList<List<Listado>>();

	public AdaptadorListado(Context context, List<Listado> listado) {
		inflater = LayoutInflater.from(context);
		for (Listado item : listado) {
			// indexOf compares with equals. For example, groups A, B, A give grupos [A, B] and
			// hijos [[a1, a2], [b1]]. Finding a group costs a linear search, so building is
			// proportional to entries times groups.
			int i = grupos.indexOf(item.getGroup());
			if (i == -1) {
				i = grupos.size();
				grupos.add(item.getGroup());
				hijos.add(new ArrayList<Listado>());
			}
			hijos.get(i).add(item);
		}
	}

	@Override
	public int getGroupCount() {
		return grupos.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return hijos.get(groupPosition).size();
	}

	@Override
	public String getGroup(int groupPosition) {
		return grupos.get(groupPosition);
	}

	@Override
	public Listado getChild(int groupPosition, int childPosition) {
		return hijos.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are just positions, which matches hasStableIds returning false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.group_layout, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tvGroup)).setText(getGroup(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.child_layout, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tvChild)).setText(getChild(groupPosition, childPosition).getTitulo());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
}
