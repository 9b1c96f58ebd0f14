/*
 * Shows invoice charge lines in a RecyclerView, one row per ChargeOrderDetailListVo with its item
 * name, amount and month. onCreateViewHolder inflates item_invoice_detail and the holder finds the
 * three text views once, so onBindViewHolder only fills them from the items list.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.payment.ChargeOrderDetailListVo;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailAdapter extends RecyclerView.Adapter<InvoiceDetailAdapter.InvoiceDetailHolder> {
    public List<ChargeOrderDetailListVo> items = new ArrayList<>();

    /**
     * The context argument is not stored. The caller's list is kept as given, so later changes to
     * it show up the next time rows bind.
     */
    public InvoiceDetailAdapter(Context context, List<ChargeOrderDetailListVo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public InvoiceDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_invoice_detail,
                parent,
                false);
        return new InvoiceDetailHolder(itemView);
    }

    public class InvoiceDetailHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView priceView;
        public TextView monthView;

        public InvoiceDetailHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_detail_name);
            priceView = itemView.findViewById(R.id.tv_detail_price);
            monthView = itemView.findViewById(R.id.tv_detail_month);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final InvoiceDetailHolder holder, final int i) {
        // When the entry is null, nothing is set, and a recycled holder keeps the text from its
        // last row.
        if (items.size() > 0 && i <= items.size() && items.get(i) != null) {
            String itemName = TextUtils.isEmpty(items.get(i).getItemName()) ? "" : items.get(i).getItemName();
            String chargeAmount = TextUtils.isEmpty(items.get(i).getChargeAmount()) ? "" : items.get(i).getChargeAmount();
            // Null or empty fields become "". The suffixes are still added, so an item with no
            // month shows "月" and one with no amount shows " 元". For example, amount "120.00" and
            // month "3" give "120.00 元" and "3月".
            String month = TextUtils.isEmpty(items.get(i).getChargeMonth()) ? "" : items.get(i).getChargeMonth();
            holder.nameView.setText(itemName);
            holder.priceView.setText((chargeAmount + " 元"));
            holder.monthView.setText(month + "月");
        }
    }
}
