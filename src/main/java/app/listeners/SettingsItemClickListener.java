package app.listeners;

/** Marks the settings tab as the owner of the settings rows (their clicks go by position). */
public interface SettingsItemClickListener {
}
