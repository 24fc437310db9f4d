/*
 * Tells DiffUtil that two CalveVex entries are the same item when their hash codes match, and that
 * they have the same contents when Objects.equals holds. CalveVexAdapter uses the single shared
 * INSTANCE.
 */
package app.releasenotes;

import androidx.recyclerview.widget.DiffUtil;

import com.aldario.galvotro.data.models.CalveVex;

import java.util.Objects;

/**
 * DiffUtil callback used by CalveVexAdapter to compute list updates.
 */
public final class CalveVexDiffCallback extends DiffUtil.ItemCallback<CalveVex> {
  public static final CalveVexDiffCallback INSTANCE = new CalveVexDiffCallback();

  private CalveVexDiffCallback() {
  }

  @Override
  public boolean areItemsTheSame(CalveVex oldItem, CalveVex newItem) {
    return oldItem.hashCode() == newItem.hashCode();
  }

  @Override
  public boolean areContentsTheSame(CalveVex oldItem, CalveVex newItem) {
    return Objects.equals(oldItem, newItem);
  }
}
