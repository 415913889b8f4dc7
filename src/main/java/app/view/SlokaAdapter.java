/*
 * List adapter that renders each SlokaItem as a card with two selectable texts and a bookmark
 * button. getView inflates or reuses a row through ViewHolder and reads the text size from the
 * "SPFontSize" preference. It turns each text into colored spans with buildStyledText and
 * applyStyles, and picks card, accent and text colors by darkMode. The bookmark icon follows
 * isBookmarked, which reloads the "SPArrayListForBookmarkHashmap" list through the SharedUtil
 * application object. activity, items and chapter need to be set before rows are requested,
 * because getView reads them without null checks.
 */
package app.view;

import util.ColorUtil;

import receiver.DrawableUtil;

import widget.ClickListener;

import com.belriren.banglageeta.R;
import com.belriren.banglageeta.Shared.SharedUtil;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SlokaAdapter extends BaseAdapter implements View.OnClickListener
{
    public AdapterCallback callback;
    /**
     * Row data; each element must be a SlokaItem, since getView casts it.
     */
    public List items;
    /**
     * Selects the bookmark mode in getView: 30 indexes the stored bookmark list by row, 31 hides
     * the button, and any other value checks this chapter against the row position.
     */
    public int chapter;
    public boolean darkMode;
    /**
     * Refreshed from preferences on every getView call.
     */
    public float fontSize;
    public Activity activity;
    /**
     * Replaced by each isBookmarked call, and by getView when chapter is 30.
     */
    public ArrayList bookmarks;
    public LayoutInflater inflater;
    public Typeface banglaTypeface;
    /**
     * Holder of the row most recently bound; getView reassigns it on every call.
     */
    public ViewHolder holder;

    /**
     * Matches by string form: chapter 2 and sloka 5 match an entry whose "chapter" is "2" and
     * "sloka" is "5". The list is reloaded on every call.
     */
    public final boolean isBookmarked(int chapter, int sloka)
    {
        bookmarks = new ArrayList();
        bookmarks = ((SharedUtil)this.activity.getApplicationContext()).loadVerseList("SPArrayListForBookmarkHashmap");

        for(int index = 0; index < bookmarks.size(); ++index)
        {
            HashMap entry = (HashMap)bookmarks.get(index);
            String entrySloka = (String)entry.get("sloka");
            if(((String)entry.get("chapter")).equals(String.valueOf(chapter)) && entrySloka.equals(String.valueOf(sloka)))
            {
                return true;
            }
        }

        return false;
    }

    public final SpannableStringBuilder buildStyledText(String text)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The word split is removed and each part is styled on its own, so an @@ pair cannot span
        // two parts.
        String[] parts = text.split("split");

        for(int index = 0; index < parts.length; ++index)
        {
            CharSequence styled;
            if(darkMode)
            {
                // Only the text between @@ markers gets the theme's accent color; the rest has no
                // color span.
                styled = applyStyles(parts[index], new CharacterStyle[]{new ForegroundColorSpan(ColorUtil.getColor(activity.getResources(), R.color.sloka_accent_dark))});
            }
            else
            {
                styled = applyStyles(parts[index], new CharacterStyle[]{new ForegroundColorSpan(ColorUtil.getColor(activity.getResources(), R.color.sloka_accent_light))});
            }

            builder.append(styled);
        }

        return builder;
    }

    @Override
    public final int getCount()
    {
        return this.items.size();
    }
    @Override
    public final Object getItem(int position)
    {
        return this.items.get(position);
    }
    @Override
    public final long getItemId(int position)
    {
        return position;
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        Activity activity = this.activity;
        // The preference's string form must parse as a float: "16" gives 18 sp for the first text
        // and 16 sp for the second.
        String fontSizeValue = ((SharedUtil)activity.getApplicationContext()).getPreference("SPFontSize").toString();
        this.fontSize = Float.parseFloat(fontSizeValue);
        if(this.inflater == null)
        {
            this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // A null convertView means a new row: inflate it, load the typeface from assets, look up
        // its views once and keep them in the tag. Recycled rows read the holder back from the
        // tag.
        if(convertView == null)
        {
            this.holder = new ViewHolder();
            convertView = this.inflater.inflate(R.layout.sloka_item, parent, false);
            this.banglaTypeface = Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/solaimanlipinormal.ttf");
            this.holder.scrollView = (ScrollView)convertView.findViewById(R.id.sloka_scroll);
            this.holder.container = convertView.findViewById(R.id.sloka_container);
            this.holder.primaryText = (TextView)convertView.findViewById(R.id.sloka_text);
            this.holder.secondaryText = (TextView)convertView.findViewById(R.id.sloka_translation);
            this.holder.primaryText.setTypeface(this.banglaTypeface);
            this.holder.secondaryText.setTypeface(this.banglaTypeface);
            this.holder.bookmarkButton = (ImageButton)convertView.findViewById(R.id.bookmark_button);
            this.holder.bookmarkButton.setOnClickListener(new ClickListener(1, this));
            convertView.setTag(this.holder);
        }
        else
        {
            this.holder = (ViewHolder)convertView.getTag();
        }

        SlokaItem item = (SlokaItem)this.items.get(position);
        ViewHolder viewHolder = this.holder;
        viewHolder.primaryText.setTextSize(this.fontSize + 2.0F);
        viewHolder.secondaryText.setTextSize(this.fontSize);
        viewHolder.primaryText.setTextIsSelectable(true);
        viewHolder.secondaryText.setTextIsSelectable(true);
        viewHolder.secondaryText.setFocusable(true);
        viewHolder.secondaryText.setFocusableInTouchMode(true);
        viewHolder.secondaryText.setText(this.buildStyledText(item.secondaryText));
        viewHolder.primaryText.setText(this.buildStyledText(item.primaryText));
        int chapter = this.chapter;
        boolean darkMode = this.darkMode;
        ImageView button;
        Drawable drawable;
        // With chapter 30 the row position indexes the stored bookmark list itself, and the icon
        // is set only when that list is non-empty; that entry's chapter and sloka are then checked
        // through isBookmarked.
        if(chapter == 30)
        {
            viewHolder.bookmarkButton.setVisibility(View.VISIBLE);
            this.bookmarks = ((SharedUtil)activity.getApplicationContext()).loadVerseList("SPArrayListForBookmarkHashmap");
            if(this.bookmarks.size() > 0)
            {
                HashMap entry = (HashMap)this.bookmarks.get(position);
                String entryChapter = (String)entry.get("chapter");
                String entrySloka = (String)entry.get("sloka");
                if(!this.isBookmarked(Integer.parseInt(entryChapter), Integer.parseInt(entrySloka)))
                {
                    if(darkMode)
                    {
                        button = viewHolder.bookmarkButton;
                        drawable = activity.getResources().getDrawable(R.drawable.ic_bookmark_off_dark);
                    }
                    else
                    {
                        button = viewHolder.bookmarkButton;
                        drawable = activity.getResources().getDrawable(R.drawable.ic_bookmark_off);
                    }
                }
                else
                {
                    button = viewHolder.bookmarkButton;
                    drawable = activity.getResources().getDrawable(R.drawable.ic_bookmark_on);
                }
                button.setImageDrawable(drawable);
            }
        }
        else
        {
            viewHolder.bookmarkButton.setVisibility(View.VISIBLE);
            // Here the row position serves as the sloka number within this chapter.
            if(!this.isBookmarked(chapter, position))
            {
                if(darkMode)
                {
                    button = viewHolder.bookmarkButton;
                    drawable = activity.getResources().getDrawable(R.drawable.ic_bookmark_off_dark);
                }
                else
                {
                    button = viewHolder.bookmarkButton;
                    drawable = activity.getResources().getDrawable(R.drawable.ic_bookmark_off);
                }
            }
            else
            {
                button = viewHolder.bookmarkButton;
                drawable = activity.getResources().getDrawable(R.drawable.ic_bookmark_on);
            }
            button.setImageDrawable(drawable);
        }

        // Runs after the branches above, so for chapter 31 the button is hidden even though its
        // icon was already set.
        if(chapter == 31)
        {
            viewHolder.bookmarkButton.setVisibility(View.GONE);
        }

        View scrollView = viewHolder.scrollView;
        TextView primaryText;
        Resources resources;
        int textColorId;
        // Dark mode picks the dark card drawable, accent background and text color; both texts
        // share the same color id.
        if(darkMode)
        {
            scrollView.setBackground(DrawableUtil.getDrawable(activity, R.drawable.sloka_card_dark));
            viewHolder.container.setBackgroundColor(ColorUtil.getColor(activity.getResources(), R.color.sloka_accent_dark));
            primaryText = viewHolder.primaryText;
            resources = activity.getResources();
            textColorId = R.color.sloka_text_dark;
        }
        else
        {
            scrollView.setBackground(DrawableUtil.getDrawable(activity, R.drawable.sloka_card_light));
            viewHolder.container.setBackgroundColor(ColorUtil.getColor(activity.getResources(), R.color.sloka_accent_light));
            primaryText = viewHolder.primaryText;
            resources = activity.getResources();
            textColorId = R.color.sloka_text_light;
        }

        primaryText.setTextColor(ColorUtil.getColor(resources, textColorId));
        viewHolder.secondaryText.setTextColor(ColorUtil.getColor(activity.getResources(), textColorId));
        return convertView;
    }
    @Override
    public final boolean hasStableIds()
    {
        return true;
    }

    // Applies the styles to the text between pairs of "@@" markers and removes the markers
    public static CharSequence applyStyles(String text, CharacterStyle... styles)
    {
        CharSequence current = text;
        int index = 0;
        int length = text.length();
        SpannableStringBuilder combined = new SpannableStringBuilder();

        // Each pass handles the next @@ pair in the already-stripped text, and once no pair is
        // left the remaining passes change nothing. Example: "a@@b@@c" styles "b", then drops both
        // markers to give "abc".
        for(; index < length; ++index)
        {
            int markerStart = current.toString().indexOf("@@");
            int spanStart = markerStart + 2;
            int spanEnd = current.toString().indexOf("@@", spanStart);
            if(spanStart > -1 && spanEnd > -1)
            {
                SpannableStringBuilder marked = new SpannableStringBuilder(current);
                int styleCount = styles.length;

                for(int styleIndex = 0; styleIndex < styleCount; ++styleIndex)
                {
                    CharacterStyle style = styles[styleIndex];
                    // Each pass gets its own wrapper, because setting the same span again moves it.
                    marked.setSpan(CharacterStyle.wrap(style), spanStart, spanEnd, 0);
                }

                // The closing marker goes first so the opening marker's offsets stay valid; the
                // span then shifts left by two along with its text.
                marked.delete(spanEnd, spanEnd + 2);
                marked.delete(markerStart, spanStart);
                combined.append(marked);
                current = marked;
            }
        }

        return current;
    }

    @Override
    public final void onClick(View view)
    {
    }
}
