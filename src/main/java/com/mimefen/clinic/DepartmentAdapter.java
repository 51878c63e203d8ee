/*
 * Backs a list of departments in an item layout, showing each department's name and a one-line
 * address built from address line one and the city. The adapter keeps its own list, filled from
 * the caller's list and replaced wholesale by updateDepartment. The filter returned by getFilter
 * narrows nothing: it always returns the full list and only triggers a redraw.
 */
package com.mimefen.clinic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.mimefen.continua.R;
import com.mimefen.model.Department;
import com.mimefen.utils.StringFormatter;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DepartmentAdapter extends BaseAdapter implements Filterable {

    /**
     * The adapter keeps its own list, so later changes to the caller's list do not appear until
     * updateDepartment is called.
     */
    private final List<Department> departments = new ArrayList<>();
    private final Filter filter;
    private final Context context;

    public DepartmentAdapter(Context context, List<Department> departments) {
        filter = new SNoFilter();
        this.context = context;
        if (!this.departments.isEmpty()) {
            this.departments.clear();
        }
        this.departments.addAll(departments);
    }

    /**
     * Replaces the contents with deptList and redraws. A null deptList throws from addAll.
     */
    public void updateDepartment(List<Department> deptList){
        if (!this.departments.isEmpty()) {
            this.departments.clear();
        }
        this.departments.addAll(deptList);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Department department = departments.get(position);

        // A recycled convertView is reused, and a new row is inflated only when none is supplied.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.item_dialog_department, parent, false);
        }
        TextView title = convertView.findViewById(R.id.title);
        TextView subTitle = convertView.findViewById(R.id.subTitle);


        // These null checks let the adapter work with a row layout that lacks either view.
        if (title != null){
            title.setText(department.getDeptName());
        }
        if (subTitle != null){
            // For "12 Main St" and "Springfield" this builds "12 Main St, Springfield". A blank
            // address line leaves the builder empty, so no comma is added and only the city is
            // shown.
            StringBuilder builder = new StringBuilder();
            // Whether to append is decided on the value after Utils.properString, but the raw
            // getter value is what gets appended.
            if (!TextUtils.isEmpty(Utils.properString(department.getAddressOne()))) {
                builder.append(department.getAddressOne());
            }
            if (builder.length() > 0) {
                builder.append(", ");
            }
            if (!TextUtils.isEmpty(Utils.properString(department.getCity()))) {
                builder.append(department.getCity());
            }
            subTitle.setText(StringFormatter.trimStringWithNA(builder.toString()));
        }

        return convertView;
    }

    @Override
    public int getCount() {
        return departments.size();
    }

    @Override
    public Object getItem(int position) {
        return departments.get(position);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids change when the list is replaced.
        return position;
    }

    private class SNoFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The constraint is ignored, and the results always carry the whole current list.
            FilterResults results = new FilterResults();
            results.values = departments;
            results.count = departments.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            notifyDataSetChanged();
        }
    }
}
