package callbacks;

/** Marks the success dialog's binding as the owner of its generated click listeners (x_2). */
public interface SuccessBindable {
}
