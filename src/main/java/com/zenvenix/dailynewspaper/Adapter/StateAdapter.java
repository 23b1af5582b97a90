/*
 * Fills a list with one text row per State.state_list entry, showing its state name. Each row is
 * inflated fresh from state_listitem, and getItem returns the entry at that index.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.State;

import java.util.List;

public class StateAdapter extends BaseAdapter {

    private Context context;
    private List<State.state_list> StateList;
    private LayoutInflater inflater = null;


    public StateAdapter(Context mContext, List<State.state_list> state_lists) {
        this.context = mContext;
        this.StateList=state_lists;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // A null list throws here. There is no empty fallback as in PaperAdapter.
        return StateList.size();
    }

    @Override
    public Object getItem(int position) {
        return StateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row.
        View vi = inflater.inflate(R.layout.state_listitem, parent,false);
        final Holder holder = new Holder();

        holder.txt_state_city = vi.findViewById(R.id.txt_state_city);

        // Setting all values in listview
        vi.setTag(holder);

        // The "" prefix turns a null state name into the text "null" rather than an empty row.
        holder.txt_state_city.setText(""+StateList.get(position).getStateName());


        return vi;
    }
    class Holder {
        TextView txt_state_city;

    }
}
