/*
 * Backs a fixed ten-row voice preview list. Rows 0 to 8 show the first nine entries of dataList
 * with a duration label, and row 9 is a button that opens VoiceMoreActivity for the current type.
 * Tapping a preview row moves the single highlight to it, swaps its duration for a play icon and
 * hands its VoiceModel to OnVoicePlayListener. The owner resets the highlight through unSelect or
 * changeVoicePlayStatus.
 */
package com.zaltabex.module_home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.activity.VoiceMoreActivity;
import com.zaltabex.module_home.databinding.ItemVoiceBinding;
import com.zaltabex.module_home.utils.VoiceModel;

import java.util.List;

public class VoiceRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Sent as the "type" extra when row 9 opens the full list; unSelect updates it.
     */
    private int type;
    /**
     * Adapter position of the highlighted row, -1 when none.
     */
    private int lastSelectedPosition = -1;
    private Context context;

    private List<VoiceModel> dataList;

    private OnVoicePlayListener onVoicePlayListener;
    /**
     * Duration labels for each animal type, one for each preview row 0 to 8; row 9 never reads
     * them.
     */
    private String[] catVoiceTimes = new String[]{
            "1s", "3s", "3s", "1s", "1s", "2s", "2s", "1s", "1s",
    };
    private String[] dogVoiceTimes = new String[]{
            "21s", "10s", "22s", "38s", "3s", "9s", "1s", "30s", "6s",
    };
    private String[] birdVoiceTimes = new String[]{
            "7s", "10s", "2s", "42s", "9s", "14s", "8s", "10s", "3s",
    };

    /**
     * Receives the model of a newly selected preview row.
     */
    public interface OnVoicePlayListener {
        void getItem(VoiceModel voiceModel);
    }

    public VoiceRecyclerAdapter(Context context, int type, List<VoiceModel> dataList, OnVoicePlayListener onVoicePlayListener) {
        this.context = context;
        this.type = type;
        this.dataList = dataList;
        this.onVoicePlayListener = onVoicePlayListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVoiceBinding binding = ItemVoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Row 9 only shows the more button; because view type equals position its holder is never
        // reused for another row, so other rows need not hide the button.
        if (position == 9) {
            ViewHolder tmpHolder = (ViewHolder) holder;
            tmpHolder.btnMore.setVisibility(View.VISIBLE);
            tmpHolder.duration.setVisibility(View.GONE);
            tmpHolder.ivPlay.setVisibility(View.GONE);
        } else {
            ViewHolder tmpHolder = (ViewHolder) holder;
            tmpHolder.bg.setSelected(position == lastSelectedPosition);
            tmpHolder.title.setSelected(position == lastSelectedPosition);
            tmpHolder.duration.setSelected(position == lastSelectedPosition);
            // dataList must hold at least nine entries, since rows 0 to 8 read it by position.
            tmpHolder.title.setText(dataList.get(position).getName());
            // The selected row shows the play icon in place of its duration.
            tmpHolder.ivPlay.setVisibility(position == lastSelectedPosition ? View.VISIBLE : View.GONE);
            tmpHolder.duration.setVisibility(position != lastSelectedPosition ? View.VISIBLE : View.GONE);
            // The label is picked by the entry's type and its row; for example a dog entry on row
            // 3 shows 38s.
            if (dataList.get(position).getType() == VoiceModel.TYPE_CAT) {
                tmpHolder.duration.setText(catVoiceTimes[position]);
            } else if (dataList.get(position).getType() == VoiceModel.TYPE_DOG) {
                tmpHolder.duration.setText(dogVoiceTimes[position]);
            } else if (dataList.get(position).getType() == VoiceModel.TYPE_BIRD) {
                tmpHolder.duration.setText(birdVoiceTimes[position]);
            }
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView duration;
        private TextView btnMore;
        private View bg;

        private ImageView ivPlay;
        private VoiceModel voiceModel;

        public ViewHolder(ItemVoiceBinding binding) {
            super(binding.getRoot());
            title = binding.title;
            duration = binding.duration;
            btnMore = binding.btnMore;
            ivPlay = binding.ivPlay;
            bg = binding.bg;
            bg.setOnClickListener(v -> {
                // Row 9 opens the full list screen, passing the type of the shown list.
                if (getAbsoluteAdapterPosition() == 9) {
                    Intent intent = new Intent(v.getContext(), VoiceMoreActivity.class);
                    intent.putExtra("type", type);
                    v.getContext().startActivity(intent);
                } else {
                    int lastPosition = lastSelectedPosition;
                    // Tapping the already selected row does nothing: it neither deselects nor
                    // reports again.
                    if (lastSelectedPosition == getAbsoluteAdapterPosition()) {
                        return;
                    } else {
                        lastSelectedPosition = getAbsoluteAdapterPosition();
                        // Redraw the old row to drop its highlight and the new one to show it.
                        notifyItemChanged(lastPosition);
                        notifyItemChanged(lastSelectedPosition);

                    }
                    voiceModel = dataList.get(lastSelectedPosition);
                    onVoicePlayListener.getItem(voiceModel);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Always ten rows, whatever the size of dataList: nine previews plus the more button.
        return 10;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Clears the selection and sets the type used by the more button without redrawing, so any
     * highlight on screen stays until the rows are redrawn.
     */
    public void unSelect(int type) {
        lastSelectedPosition = -1;
        this.type = type;
    }

    /**
     * Clears the highlight and redraws the row that had it, so its duration label comes back.
     */
    public void changeVoicePlayStatus() {
        int position = lastSelectedPosition;
        lastSelectedPosition = -1;
        notifyItemChanged(position);
    }
}
