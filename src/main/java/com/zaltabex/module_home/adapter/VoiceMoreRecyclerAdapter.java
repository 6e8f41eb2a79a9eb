/*
 * Backs a full-screen voice list. Row 0 is a header with a back button and three tabs, and rows 1
 * onward show the entries of dataList shifted by one. Selecting a tab stops playback and clears
 * the selection. It then replaces the contents of the shared dataList with the matching parsed
 * list, announcing removal and insertion from row 1 so the header stays in place. Tapping an item
 * row toggles it as the single highlighted row and reports play or stop through
 * OnVoicePlayListener, and changeVoicePlayStatus lets the owner clear the highlight.
 */
package com.zaltabex.module_home.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ItemVoiceMoreBinding;
import com.zaltabex.module_home.databinding.ItemVoiceMoreTopBinding;
import com.zaltabex.module_home.utils.MyXmlParser;
import com.zaltabex.module_home.utils.VoiceModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class VoiceMoreRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Tab labels in tab order; in onTabSelected index 0 loads the cat list, 1 the dog list and 2
     * the bird list.
     */
    private static final String[] tabs = new String[]{
            "猫语", "狗语", "鸟语"
    };

    /**
     * Index of the tab that starts selected when the header is built.
     */
    private int type;
    /**
     * Adapter position of the highlighted row: -1 before any tap, and 0 (the header) after a
     * deselect, which matches no item row because items start at row 1.
     */
    private int lastSelectedPosition = -1;

    /**
     * Shown under the header; it is cleared and refilled in place on tab changes, so the list
     * object passed to the constructor changes with it.
     */
    private List<VoiceModel> dataList;

    private OnVoicePlayListener onVoicePlayListener;


    private boolean isPlayingFinished = true;

    public VoiceMoreRecyclerAdapter(int type, List<VoiceModel> dataList, OnVoicePlayListener onVoicePlayListener) {
        this.type = type;
        this.dataList = dataList;
        this.onVoicePlayListener = onVoicePlayListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type equals the adapter position, so only row 0 gets the header layout and every
        // other row gets an item layout.
        if (viewType == 0) {
            ItemVoiceMoreTopBinding binding = ItemVoiceMoreTopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TopViewHolder(binding);
        }
        ItemVoiceMoreBinding binding = ItemVoiceMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row needs no binding here; its tabs and listeners are set up once in its
        // constructor.
        if (holder instanceof ItemViewHolder){
            ItemViewHolder tmpHolder = (ItemViewHolder) holder;
            tmpHolder.bg.setSelected(position == lastSelectedPosition);
            tmpHolder.btnPlay.setSelected(position == lastSelectedPosition);
            tmpHolder.title.setSelected(position == lastSelectedPosition);
            tmpHolder.volume.setSelected(position == lastSelectedPosition);
            // Item rows are offset by the header, so row 1 shows dataList entry 0.
            VoiceModel model = dataList.get(position - 1);
            tmpHolder.title.setText(model.getName());
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private View bg;
        private View bgLocked;
        private ImageView btnPlay;
        private ImageView volume;
        private TextView title;
        private VoiceModel voiceModel;

        public ItemViewHolder(ItemVoiceMoreBinding binding) {
            super(binding.getRoot());
            bg = binding.bg;
            bgLocked = binding.bgLocked;
            btnPlay = binding.btnPlay;
            volume = binding.icVolume;
            title = binding.title;
            // Tapping the highlighted row again deselects it and stops playback; tapping another
            // row moves the highlight, redraws both rows and starts playing that row's model.
            bg.setOnClickListener(v -> {
                // When this check fails the tap is ignored and the selection is left unchanged.
                if(!PublicFunction.checkCanUsedByPosition(4,true)){
                    return;
                }
                // The previous position is kept so its row can be redrawn without highlight after
                // lastSelectedPosition moves.
                int lastPosition = lastSelectedPosition;
                if (getAbsoluteAdapterPosition() == lastSelectedPosition) {
                    lastSelectedPosition = 0;
                    notifyItemChanged(lastPosition);
                    onVoicePlayListener.onStop();
                } else {
                    lastSelectedPosition = getAbsoluteAdapterPosition();
                    notifyItemChanged(lastPosition);
                    notifyItemChanged(lastSelectedPosition);
                    // Subtract one for the header; for example tapping row 3 plays dataList entry
                    // 2, while onPlay still receives position 3.
                    voiceModel = dataList.get(lastSelectedPosition - 1);
                    onVoicePlayListener.onPlay(voiceModel, getAbsoluteAdapterPosition());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the header.
        return dataList.size() + 1;
    }

    class TopViewHolder extends RecyclerView.ViewHolder {
        private TabLayout tabLayout;
        private Context context;

        public TopViewHolder(ItemVoiceMoreTopBinding binding) {
            super(binding.getRoot());
            tabLayout = binding.tabLayout;
            context = tabLayout.getContext();
            // The back button finishes the hosting screen, which requires the view's context to be
            // an Activity.
            binding.btnBack.setOnClickListener(v -> {
                ((Activity) context).finish();
            });
            // A tab is added as selected only when its index equals type, so for type 0, 1 or 2
            // exactly one tab starts selected.
            for (int i = 0; i < tabs.length; i++) {
                tabLayout.addTab(tabLayout.newTab(), i == type);
                tabLayout.getTabAt(i).setText(tabs[i]);
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Switching tabs first stops playback and clears the highlight, so no row
                    // stays selected in a list it no longer belongs to.
                    onVoicePlayListener.onStop();
                    int position = lastSelectedPosition;
                    lastSelectedPosition = 0;
                    notifyItemChanged(position);
                    tab.setCustomView(null);
                    setTab(context, tab, 20, R.color.black);
                    // Each branch announces removal of the old item rows before clearing, then
                    // insertion of the new ones, both starting at row 1 so the header is never
                    // touched.
                    if (tab.getPosition() == 0) {
                        notifyItemRangeRemoved(1, dataList.size());
                        dataList.clear();
                        dataList.addAll(MyXmlParser.parseCatVoice(context));
                        notifyItemRangeInserted(1, dataList.size());
                    } else if (tab.getPosition() == 1) {
                        notifyItemRangeRemoved(1, dataList.size());
                        dataList.clear();
                        dataList.addAll(MyXmlParser.parseDogVoice(context));
                        notifyItemRangeInserted(1, dataList.size());
                    } else if (tab.getPosition() == 2) {
                        notifyItemRangeRemoved(1, dataList.size());
                        dataList.clear();
                        dataList.addAll(MyXmlParser.getBirdVoiceList());
                        notifyItemRangeInserted(1, dataList.size());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Unselected tabs are drawn at 16sp and faded, against 20sp black for the
                    // selected tab.
                    tab.setCustomView(null);
                    setTab(context, tab, 16, R.color.black_alpha_50);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // The listener is attached after the tabs are added, so the selected tab of the opening
            // type gets its style directly here.
            setTab(tabLayout.getContext(), tabLayout.getTabAt(type), 20, R.color.black);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type ties each holder to a single row, which is how
        // onCreateViewHolder tells the header apart.
        return position;
    }

    /**
     * Implemented by the owner to start or stop playback as rows are toggled or tabs switch.
     */
    public interface OnVoicePlayListener {
        void onPlay(VoiceModel voiceModel, int position);

        void onStop();
    }

    /**
     * Replaces the tab's content with a TextView at the given sp size and color, copying the tab's
     * text; a null tab is ignored.
     */
    public void setTab(Context context, TabLayout.Tab tab, int textSize, int colorId) {
        if (tab != null) {
            TextView titleTV = new TextView(context);
            tab.setCustomView(titleTV);
            // Layout params are edited only after setCustomView, since a fresh TextView has none
            // until it is added to a parent.
            titleTV.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            titleTV.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            titleTV.setTextColor(context.getResources().getColor(colorId));
            titleTV.setText(tab.getText());
        }
    }

    /**
     * Called by the owner when playback state changes; it stores the flag, resets the selection to
     * row 0 and redraws the row that was highlighted.
     */
    public void changeVoicePlayStatus(Boolean playStatus) {
        isPlayingFinished = playStatus;
        int lastPosition = lastSelectedPosition;
        lastSelectedPosition = 0;
        notifyItemChanged(lastPosition);
    }
}
