/*
 * Severity levels from most to least verbose; Logger compares their ordinals.
 */
package logging;

public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
