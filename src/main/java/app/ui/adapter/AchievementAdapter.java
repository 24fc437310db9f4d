/*
 * Shows a RecyclerView of badge items in which rows flagged as sections become a header with an
 * achieved/total count, and all other rows become a badge image with a name. getItemViewType turns
 * isSection into 0 or 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills the holder after checking its class. A badge thumb that contains "https" is loaded as a
 * URL, and any other thumb is resolved as a drawable resource name. Badges whose active value is
 * the string "false" are dimmed, and tapping them opens a dialog built from the badge's indication
 * text.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.BadgeItem;

import java.util.List;

public class AchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<BadgeItem> items;

    public AchievementAdapter(Context context, List<BadgeItem> items) {
        this.context = context;
        this.items= items;
    }

    /**
     * Builds a dialog only when active is exactly "false"; the view argument is not read. The
     * indication text must contain a "/", because split[1] is read: "Locked/Finish 5 quizzes"
     * gives the title "Locked" and the message "Finish 5 quizzes", and in "a/b/c" the message is
     * only "b".
     */
    private void showInactiveDialog(BadgeItem item, View v) {
        if(item.getActive().equals("false")){
            AlertDialog.Builder optionIdentificationFragmentDialog = new AlertDialog.Builder(context);
            View popupView = LayoutInflater.from(context).inflate(R.layout.indication, null);
            TextView popuptitle = popupView.findViewById(R.id.popuptitle);
            TextView popupmsg = popupView.findViewById(R.id.popupmsg);
            ImageView profileimage = popupView.findViewById(R.id.profileimage);
            String[] split = item.getIndication().split("/");
            popuptitle.setText(split[0]);
            popupmsg.setText(split[1]);
            // The dialog image is always resolved as a drawable name here, even for thumbs that
            // hold URLs.
            Glide.with(context).load(getDrawableId(item.getThumb(), context)).into(profileimage);
            optionIdentificationFragmentDialog.setView(popupView);
            AlertDialog dialog = optionIdentificationFragmentDialog.create();
            dialog.show();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BadgeItem item = items.get(position);
        if (holder instanceof SuperheroViewHolder) {
            SuperheroViewHolder superheroViewHolder = (SuperheroViewHolder) holder;
            superheroViewHolder.nameView.setText(item.getName());
            // The match is on the substring anywhere in the thumb, not only as a prefix. Any other
            // value is treated as a drawable name.
            if (item.getThumb().contains("https")) {
                Glide.with(context)
                        .load(item.getThumb())
                        .apply(RequestOptions.w0())
                        .f()
                        .into(superheroViewHolder.imageView);
            } else {
                Glide.with(context)
                        .load(getDrawableId(item.getThumb(), context))
                        .apply(RequestOptions.w0())
                        .f()
                        .into(superheroViewHolder.imageView);
            }
            // Inactive badges are dimmed and can be clicked. Other badges reset alpha and click,
            // since a recycled holder may come from an earlier inactive badge.
            if (item.getActive().equals("false")) {
                superheroViewHolder.imageView.setAlpha(0.4f);
                superheroViewHolder.imageView.setOnClickListener(view -> {
                    showInactiveDialog(item, view);
                });
            } else {
                superheroViewHolder.imageView.setAlpha(1f);
                superheroViewHolder.imageView.setOnClickListener(null);
            }
        } else if (holder instanceof SectionViewHolder) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            sectionViewHolder.titleView.setText(item.getName());
            // Shows the achieved count over the total, e.g. 3 achieved of 10 gives "3/10".
            sectionViewHolder.countView.setText(item.getTotalAchieved() + "/" + item.getTotalBadge());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A 0 from getItemViewType means a section. Every other value gets the badge layout, so
        // the holder classes checked in onBindViewHolder follow from this choice.
        if (viewType == 0) {
            return new SectionViewHolder(LayoutInflater.from(context).inflate(R.layout.achivement_section_view, parent, false));
        } else {
            return new SuperheroViewHolder(LayoutInflater.from(context).inflate(R.layout.achievement_superhero_rec, parent, false));
        }

    }

    /**
     * Looks up a drawable by name within the app's own package. Resources.getIdentifier returns 0
     * when no drawable has that name.
     */
    public int getDrawableId(String drawableName, Context context) {
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    // 0 = section header, 1 = badge
    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        if (items.get(position).isSection()) {
            return 0;
        } return 1;
    }

    /**
     * Holds the image and name views of a badge row. Bindings set both alpha and click listener
     * because this holder is reused across rows.
     */
    public class SuperheroViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;

        public SuperheroViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.superheroimg);
            nameView = itemView.findViewById(R.id.superheroname);
        }
    }

    /**
     * Holds the title and count views of a section header row.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView countView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.sectionTitle);
            countView = itemView.findViewById(R.id.sectionCount);
        }
    }
}
