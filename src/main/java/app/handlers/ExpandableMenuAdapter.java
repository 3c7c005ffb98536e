/*
 * Feeds an ExpandableListView from a list of group titles and a map from each title to its child
 * strings. Group positions index into groups, and child lookups go through the map by that group's
 * title, so map keys must match the titles exactly. Rows are inflated from two layouts and reused
 * when the list passes one back.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import callerid.speedtest.deviceInformation.trackingnumber.R;

import java.util.HashMap;
import java.util.List;

public class ExpandableMenuAdapter extends BaseExpandableListAdapter {
  public Context context;
  /**
   * The order of this list fixes the group positions; duplicate titles would share one child list
   * in the map.
   */
  public List<String> groups;
  public HashMap<String, List<String>> childData;

  @Override
  public Object getChild(int groupPosition, int childPositon) {
    // The list view asks only for positions below getChildrenCount, which returns 0 for a title
    // with no map entry.
    return childData.get(groups.get(groupPosition)).get(childPositon);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // Ids are unique only within one group, which fits hasStableIds returning false.
    return childPosition;
  }

  @Override
  public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    String childText = (String) getChild(groupPosition, childPosition);

    // A non-null convertView is a recycled row of the same layout, so only its text needs
    // replacing.
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater) context
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // With no parent passed, the layout root's layout_ attributes are not applied here.
      convertView = inflater.inflate(R.layout.tracking_list_item, null);
    }

    TextView txtListChild = convertView.findViewById(R.id.lblListItem);

    txtListChild.setText(childText);
    return convertView;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    List<String> children = childData.get(groups.get(groupPosition));
    return children == null ? 0 : children.size();
  }

  @Override
  public Object getGroup(int groupPosition) {
    return groups.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    return groups.size();
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  @SuppressLint("WrongConstant")
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    String headerTitle = (String) getGroup(groupPosition);

    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater) context
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.tracking_list_group, null);
    }

    TextView lblListHeader =  convertView.findViewById(R.id.lblListHeader);
    // Bold is set on every bind, not only on inflation, so a recycled header always shows bold.
    lblListHeader.setTypeface(null, Typeface.BOLD);
    lblListHeader.setText(headerTitle);

    return convertView;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  public ExpandableMenuAdapter(Context context, List<String> groups, HashMap<String, List<String>> childData) {
    this.context = context;
    this.groups = groups;
    this.childData = childData;
  }

}
