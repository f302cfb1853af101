/*
 * Shows a growing list of rule strings, one item_app_rule row each. addRule appends to rules and
 * notifies only the new position, so rows already shown are not rebound.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dev.brasano.sub4sub2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the app's rules in the order they are added.
 */
public class AppRuleAdapter extends RecyclerView.Adapter<AppRuleAdapter.RuleViewHolder> {
    /**
     * Starts empty; rules are only ever appended through addRule, never removed.
     */
    public List<String> rules = new ArrayList<>();
    public Context mContext;

    public AppRuleAdapter(Context context) {
        this.mContext = context;
    }

    public void addRule(String rule) {
        rules.add(rule);
        // The new row's index is the size after adding minus one: adding to a list of 2 notifies
        // position 2.
        notifyItemInserted(rules.size() - 1);
    }

    @Override
    public RuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the Context given to the constructor rather than the parent's, so rows
        // take that context's theme.
        return new RuleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_app_rule, parent, false));
    }

    @Override
    public void onBindViewHolder(RuleViewHolder holder, int position) {
        holder.tvRule.setText(rules.get(position));
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    public static class RuleViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRule;

        public RuleViewHolder(View itemView) {
            super(itemView);
            tvRule = (TextView) itemView.findViewById(R.id.tvRule);
        }
    }
}
