/*
 * Shows a filter panel as a RecyclerView list of headers, a three-way mode radio group, checkbox
 * rows (plain or with a tinted icon) and color grids. The caller loads a FilterState and a list of
 * FilterItem2 entries through setFilterData, and each entry's class picks its view type. User
 * actions are not applied here: clicks and color taps are passed on to every registered
 * FilterListener. The style's colors are applied once per created holder, while item values are
 * applied on each bind.
 */
package com.pdftron.pdf.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pdftron.pdf.controls.PresetColorGridView;
import com.pdftron.pdf.tools.R;
import com.pdftron.pdf.widget.InertCheckBox;

import java.util.ArrayList;
import java.util.List;

import filter.FilterState;
import filter.FilterStyle;
import filter.IconResolver;
import filteritems.CheckBoxItem;
import filteritems.ColorGridItem;
import filteritems.FilterItem2;
import filteritems.HeaderItem;
import filteritems.NamedIconItem;
import filteritems.RadioItem;
import filteritems.ResourceIconItem;
import labels.LabelResolver;

public class AnnotationFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row model in display order; the position RecyclerView passes to getItemViewType and
     * onBindViewHolder indexes straight into this list.
     */
    protected final ArrayList<FilterItem2> items = new ArrayList<>();
    /**
     * Notified in the order they were added; adding the same listener twice makes it receive each
     * event twice.
     */
    private final List<FilterListener> listeners = new ArrayList<>();
    private final FilterStyle.ColorScheme style;
    /**
     * Current mode shown by the radio row; it may be null, in which case the radio buttons are
     * left as they are.
     */
    protected FilterState filterState;

    public AnnotationFilterAdapter(Context context, FilterStyle.ColorScheme style) {
        this.style = style;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            // header
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            View view = layoutInflater.inflate(R.layout.item_annotation_filter_header, viewGroup, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 1) {
            // radio button item
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            View view = layoutInflater.inflate(R.layout.item_annotation_filter_radio, viewGroup, false);
            return new RadioViewHolder(view);
        } else if (viewType == 2 || viewType == 3 || viewType == 4) {
            // checkbox item
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            View view = layoutInflater.inflate(R.layout.item_annotation_filter_checkbox, viewGroup, false);
            return new CheckBoxViewHolder(view);
        } else {
            // color item
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            View view = layoutInflater.inflate(R.layout.item_annotation_filter_color, viewGroup, false);
            return new ColorViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        FilterItem2 item = items.get(position);
        if (item instanceof HeaderItem) {
            return 0;
        } else if (item instanceof RadioItem) {
            return 1;
        } else if (item instanceof CheckBoxItem) {
            return 2;
        } else if (item instanceof NamedIconItem) {
            return 3;
        } else if (item instanceof ResourceIconItem) {
            return 4;
        }

        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == 0) {
            HeaderItem headerItem = (HeaderItem) items.get(position);
            ((HeaderViewHolder) viewHolder).titleView.setText(headerItem.getTitle());
        } else if (viewHolder.getItemViewType() == 1) {
            RadioViewHolder holder = (RadioViewHolder) viewHolder;
            RadioGroup radioGroupFilterState = holder.filterRadioGroup;
            RadioButton radioShowAll = radioGroupFilterState.findViewById(R.id.radio_show_all);
            RadioButton radioHideAll = radioGroupFilterState.findViewById(R.id.radio_hide_all);
            RadioButton radioShowSelected = radioGroupFilterState.findViewById(R.id.radio_show_selected);

            // The modes map as OFF to show all, HIDE_ALL to hide all and ON to show selected;
            // exactly one button is checked for any mode among these three.
            if (filterState != null) {
                radioShowAll.setChecked(filterState.getMode() == FilterState.FilterMode.OFF);
                radioHideAll.setChecked(filterState.getMode() == FilterState.FilterMode.HIDE_ALL);
                radioShowSelected.setChecked(filterState.getMode() == FilterState.FilterMode.ON);
            }

            // Listeners act only when a button becomes checked, so the button the group unchecks
            // at the same moment sends nothing.
            radioShowAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (FilterListener listener : listeners) {
                            listener.onShowAll();
                        }
                    }
                }
            });
            radioHideAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (FilterListener listener : listeners) {
                            listener.onHideAll();
                        }
                    }
                }
            });
            radioShowSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (FilterListener listener : listeners) {
                            listener.onShowSelected();
                        }
                    }
                }
            });
        } else if (viewHolder.getItemViewType() == 2) {
            CheckBoxViewHolder holder = (CheckBoxViewHolder) viewHolder;
            final CheckBoxItem checkBoxItem = (CheckBoxItem) items.get(position);
            InertCheckBox checkBox = holder.checkBox;
            LinearLayout rootLayout = holder.rootLayout;
            // The row and the checkbox are both enabled or disabled from the item.
            checkBox.setEnabled(checkBoxItem.isEnabled());
            rootLayout.setEnabled(checkBoxItem.isEnabled());
            checkBox.setText(checkBoxItem.getLabel());
            final String name = checkBoxItem.getName();
            // The box shows the item's checked flag as bound, and a click here does not change it.
            checkBox.setChecked(checkBoxItem.isChecked());
            // Clicks are taken on the whole row rather than the checkbox, and listeners get the
            // item's name, not a new checked value.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (FilterListener listener : listeners) {
                        listener.onCheckBoxClicked(name);
                    }
                }
            });
        } else if (viewHolder.getItemViewType() == 3 || viewHolder.getItemViewType() == 4) {
            CheckBoxViewHolder holder = (CheckBoxViewHolder) viewHolder;
            // Types 3 and 4 share this code and differ only in where the label, the icon and the
            // click value come from; both leave a drawable for the tinting step below.
            Context context = holder.rootLayout.getContext();
            InertCheckBox checkBox = holder.checkBox;
            LinearLayout rootLayout = holder.rootLayout;
            Drawable drawable;
            if (viewHolder.getItemViewType() == 3) {
                final NamedIconItem namedIconItem = (NamedIconItem) items.get(position);
                checkBox.setEnabled(namedIconItem.isEnabled());
                rootLayout.setEnabled(namedIconItem.isEnabled());
                final String name = namedIconItem.getName();
                checkBox.setText(namedIconItem.getLabel());
                // The same name gives both the icon, through IconResolver, and the value passed to
                // onNamedItemClicked. mutate() gives this drawable its own state, so the tint
                // applied below does not carry over to other uses of the same resource.
                drawable = context.getResources().getDrawable(IconResolver.getIconResId(namedIconItem.getName())).mutate();
                checkBox.setChecked(namedIconItem.isChecked());
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (FilterListener listener : listeners) {
                            listener.onNamedItemClicked(name);
                        }
                    }
                });
            } else {
                final ResourceIconItem resourceIconItem = (ResourceIconItem) items.get(position);
                checkBox.setEnabled(resourceIconItem.isEnabled());
                rootLayout.setEnabled(resourceIconItem.isEnabled());
                // The label comes from the item's key, while the icon and the click value come
                // from its resource id.
                checkBox.setText(LabelResolver.getLabel(resourceIconItem.getKey()));
                final int resId = resourceIconItem.getResId();
                // The drawable is loaded from the id that ProfileBaseBinding.resolveIconResId
                // returns, but listeners receive the item's own resId.
                drawable = context.getResources().getDrawable(ProfileBaseBinding.resolveIconResId(resId)).mutate();
                checkBox.setChecked(resourceIconItem.isChecked());
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (FilterListener listener : listeners) {
                            listener.onResourceClicked(resId);
                        }
                    }
                });
            }

            // Every icon row uses the one iconTint color from the style. From Lollipop on,
            // DrawableCompat tints the drawable; older versions use a SRC_IN color filter, which
            // keeps the icon's alpha shape and replaces its color.
            int color = style.iconTint;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                DrawableCompat.setTint(drawable, color);
            } else {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            // The tinted icon is drawn at its intrinsic size at the start of the checkbox text.
            checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            ColorViewHolder holder = (ColorViewHolder) viewHolder;
            final ColorGridItem colorGridItem = (ColorGridItem) items.get(position);
            // A new PresetColorAdapter is built on every bind, and its color list is the same list
            // object the item holds.
            final PresetColorAdapter colorAdapter = new PresetColorAdapter(holder.rootLayout.getContext(), colorGridItem.getTitle());
            final ArrayList<String> colors = colorGridItem.getColors();
            colorAdapter.setColors(colors);
            final PresetColorGridView gridView = holder.presetColorGrid;
            gridView.setAdapter(colorAdapter);
            gridView.setEnabled(colorGridItem.isEnabled());
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Listeners are told only when the adapter returns a non-null color string for
                    // the tapped cell.
                    String colorString = colorAdapter.getItem(position);
                    if (colorString != null) {
                        for (FilterListener listener : listeners) {
                            listener.onColorSelected(colorString);
                        }
                    }
                    // After the listeners run, the tapped color is toggled in the shared list: it
                    // is removed if present and added if absent. For example, with colors holding
                    // two entries, tapping one of them leaves one entry, and the adapter is then
                    // refreshed.
                    String colorGridItem = colorAdapter.getItem(position);
                    if (colors.contains(colorGridItem)) {
                        colors.remove(colorGridItem);
                    } else {
                        colors.add(colorAdapter.getItem(position));
                    }
                    colorAdapter.notifyDataSetChanged();
                }
            });
            // Visibility is set from a runnable posted to the grid, so it runs after the current
            // bind has returned, on the UI thread.
            gridView.post(new Runnable() {
                @Override
                public void run() {
                    gridView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Being an inner class, each holder reads the adapter's style. Header rows use the section
     * background and set the title color only when the style gives one.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            LinearLayout layoutRoot = itemView.findViewById(R.id.layout_root);
            titleView = itemView.findViewById(R.id.title);

            if (style.headerTextColor != null) {
                titleView.setTextColor(style.headerTextColor);
            }
            itemView.setBackgroundColor(style.sectionBackgroundColor);
        }
    }

    /**
     * The radio row uses the plain background color; its three buttons are looked up inside this
     * group on each bind.
     */
    class RadioViewHolder extends RecyclerView.ViewHolder {

        RadioGroup filterRadioGroup;

        RadioViewHolder(View itemView) {
            super(itemView);
            LinearLayout layoutRoot = itemView.findViewById(R.id.layout_root);
            filterRadioGroup = itemView.findViewById(R.id.radio_group_filter_state);
            itemView.setBackgroundColor(style.backgroundColor);
        }
    }

    /**
     * Shared by view types 2, 3 and 4. The checkbox text color is set only when the style gives
     * one, so otherwise the layout's color stays.
     */
    class CheckBoxViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rootLayout;
        InertCheckBox checkBox;

        CheckBoxViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.layout_root);
            checkBox = itemView.findViewById(R.id.checkbox);

            if (style.checkBoxTextColor != null) {
                checkBox.setTextColor(style.checkBoxTextColor);
            }
            itemView.setBackgroundColor(style.backgroundColor);
        }
    }

    /**
     * Color grid rows use the section background, the same as headers.
     */
    class ColorViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rootLayout;
        PresetColorGridView presetColorGrid;

        ColorViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.layout_root);
            presetColorGrid = itemView.findViewById(R.id.preset_colors);
            itemView.setBackgroundColor(style.sectionBackgroundColor);
        }
    }

    public void addListener(FilterListener listener) {
        listeners.add(listener);
    }

    /**
     * Each method is called once per registered listener, on the UI thread from view callbacks.
     * The mode methods fire on radio selection, and the others carry the clicked item's color
     * string, resource id or name.
     */
    public interface FilterListener {
        void onShowAll();
        void onHideAll();
        void onShowSelected();
        void onColorSelected(String color);
        void onResourceClicked(int resId);
        void onNamedItemClicked(String name);
        void onCheckBoxClicked(String name);
    }

    /**
     * Replaces the adapter's rows with the given items and then redraws every row, so the radio
     * row also picks up the new state. The items are copied into the adapter's own list, but the
     * entries themselves are shared. A null list makes addAll throw after the old rows have
     * already been cleared.
     */
    public void setFilterData(FilterState filterState, ArrayList<FilterItem2> filterItems) {
        this.filterState = filterState;
        items.clear();
        items.addAll(filterItems);
        notifyDataSetChanged();
    }
}
