package callbacks;

/** Marks the success dialog's binding as the owner of its generated click listeners (SuccessClickListener). */
public interface SuccessBindable {
}
