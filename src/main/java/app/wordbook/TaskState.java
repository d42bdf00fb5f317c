/*
 * Names four task states: idle, working, failed and succeeded.
 */
package app.wordbook;

public enum TaskState {
    IDLE,
    WORKING,
    ERROR,
    SUCCESS
}
