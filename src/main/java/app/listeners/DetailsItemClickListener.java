package app.listeners;

/** Marks the details screen as the owner of the set-option rows (their clicks go by position). */
public interface DetailsItemClickListener {
}
