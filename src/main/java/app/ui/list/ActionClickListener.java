/*
 * Handles two kinds of click, chosen by the type given to the constructor. Type 0 passes a tone
 * row's icon click to the adapter's HomeItemClickListener. Any other type checks the feedback
 * dialog's three fields and, if they pass, writes a FeedBackModel as a new child of the database
 * reference. The write finds the database URL from the app options and gets the database handle
 * under a lock on DatabaseHandle.class. It then builds the child path from a pushed key, converts
 * the model to a DataNode and posts a WriteRunnable to the repository's run loop, whose task
 * reports back to the SettingsFragment.
 */
package app.ui.list;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import viewbinding.FeedbackDialogBinding;
import com.torteren.ringtone.hdwallpaperstore.model.FeedBackModel;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import app.favorite.ui.FunctionConsumer;
import app.favorite.ui.SettingsFragment;
import app.listeners.HomeItemClickListener;

import callbacks.FailureCallback;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

import core.AppHandle;

import database.DataReference;
import database.DatabaseComponent;
import database.DatabaseFailure;
import database.DatabaseHandle;

import dbutil.PathChecks;
import dbutil.TaskCompletionListener;
import dbutil.TaskWithListener;
import dbutil.UrlParsing;
import dbutil.UrlParts;

import functions.FragmentCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import mapper.PlainMapper;

import node.DataNode;
import node.NodeKey;

import repo.NodePath;
import repo.RepoContext;
import repo.Repository;
import repo.WritePathValidator;

import runner.WriteRunnable;

import support.PriorityParser;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

import utils.NodeBuilder;

// Click handling for the favourite icon of a tone row and for the send button of the feedback dialog
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for the tone row icon, any other value for the feedback
     * send button.
     */
    public final int type;
    /**
     * These are stored untyped so one class can serve both branches; onClick casts each to the
     * type its branch needs, so a wrong pairing throws ClassCastException only when clicked.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionClickListener(Object obj, Object obj2, Object obj3, int type) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        // For type 0, first, second and third must be ToneAdapter, ToneViewHolder and ToneModel;
        // otherwise FeedbackDialogBinding, SettingsFragment and Dialog.
        switch (this.type) {
            case 0: {
                ToneAdapter adapter = (ToneAdapter) this.first;
                ToneViewHolder holder = (ToneViewHolder) this.second;
                ToneModel items = (ToneModel) this.third;
                HomeItemClickListener homeItemClickListener = adapter.clickListener;
                AppCompatImageView appCompatImageView = holder.binding.iconView;
                // The icon view is passed together with the model; ToneAdapter.bindHolder sets
                // this same view's image from ShareUtils.isFavorite on each bind.
                homeItemClickListener.onShareClick(appCompatImageView, items);
                return;
            }
            default: {
                FeedbackDialogBinding utilsSendMailBinding = (FeedbackDialogBinding) this.first;
                SettingsFragment fragment = (SettingsFragment) this.second;
                Dialog dialogSend = (Dialog) this.third;
                int classInit = SettingsFragment.DEFAULT_VALUE;
                // String.valueOf turns a null getText() into the text null rather than throwing,
                // so a null Editable counts as four characters, not as empty.
                String name = String.valueOf(utilsSendMailBinding.userName.getText());
                // The field named subject holds the email address: it is matched against the email
                // pattern and stored as the model's second value.
                String email = String.valueOf(utilsSendMailBinding.subject.getText());
                String feedback = String.valueOf(utilsSendMailBinding.message.getText());
                boolean checkEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches();
                // Checks run in the order name, email, message and stop at the first failure, so
                // one click marks only one field; e.g. an empty name with a bad email flags only
                // the name.
                if (name.length() == 0) {
                    utilsSendMailBinding.userName.setError("Required");
                    return;
                }
                if (!checkEmail) {
                    utilsSendMailBinding.subject.setError("Please enter a valid email address");
                    return;
                }
                if (feedback.length() == 0) {
                    utilsSendMailBinding.message.setError("Required");
                    return;
                }
                Date currentDate = new Date();
                // Formats day/month/four-digit year in the default locale and time zone, e.g. the
                // fifth day of the third month becomes 05/03 followed by the year.
                String date = new SimpleDateFormat("dd/MM/yyyy").format(currentDate);
                String string = fragment.requireContext().getPackageName();
                FeedBackModel feedBackModel = new FeedBackModel(name, email, feedback, date, string);
                AppHandle app = AppHandle.getInstance();
                app.checkNotDeleted();
                // A configured database URL wins; without one the URL is built from the project
                // id, and with neither a DatabaseFailure is thrown.
                String databaseUrl = app.options.databaseUrl;
                if (databaseUrl == null) {
                    app.checkNotDeleted();
                    if (app.options.projectId == null) {
                        throw new DatabaseFailure("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                    }
                    // The URL is the https scheme, then the project id, then the default host
                    // suffix appended below.
                    StringBuilder stringBuilder = new StringBuilder("https://");
                    app.checkNotDeleted();
                    stringBuilder.append(app.options.projectId);
                    stringBuilder.append("-default-rtdb.firebaseio.com");
                    databaseUrl = stringBuilder.toString();
                }
                DatabaseHandle database;
                synchronized (DatabaseHandle.class) {
                    // Catches a configured URL that is set but empty, because only null triggered
                    // the project-id fallback above.
                    if (TextUtils.isEmpty(databaseUrl)) {
                        throw new DatabaseFailure("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                    }
                    app.checkNotDeleted();
                    // The database component is fetched from the app's components and must exist,
                    // or checkNotNull fails with the message given.
                    DatabaseComponent component = (DatabaseComponent) app.components.get(DatabaseComponent.class);
                    Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                    UrlParts urlParts = UrlParsing.parse(databaseUrl);
                    // The URL must name the database root; any path after the host makes it
                    // invalid and throws before a handle is obtained.
                    if (!urlParts.path.isEmpty()) {
                        throw new DatabaseFailure("Specified Database URL '" + databaseUrl
                                + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                                + urlParts.path.toString());
                    }
                    database = component.get(urlParts.repoInfo);
                }
                DataReference repo = database.getReference();
                // The key from push() names the new child under the reference's path.
                String path = repo.push().getKey();
                NodePath parentPath = repo.path;
                // A child of the root and a deeper child are checked by different PathChecks
                // validators.
                if (parentPath.isEmpty()) {
                    PathChecks.validateRootPath(path);
                } else PathChecks.validatePath(path);
                NodePath childPath = parentPath.child(new NodePath(path));
                Repository repoInfo = repo.repo;
                DataReference childReference = new DataReference(repoInfo, childPath);
                DataNode priority = PriorityParser.parsePriority(childPath, null);
                NodeKey lastKey = childPath.lastKey();
                // A last key starting with a dot is refused as a write location, e.g. a child
                // named .info would throw here.
                if (lastKey != null && lastKey.name.startsWith(".")) {
                    throw new DatabaseFailure("Invalid write location: " + childPath.toString());
                }
                // The model is checked against the target path, turned into plain values, checked
                // as writable and only then made into a DataNode, so any failure throws before
                // anything is queued.
                new WritePathValidator(childPath).validate(feedBackModel);
                Object raw = PlainMapper.toPlain(feedBackModel);
                PathChecks.validateWritable(raw);
                DataNode node = NodeBuilder.toNode(raw, priority);
                TaskCompletionSource taskSource = new TaskCompletionSource();
                // The listener completes taskSource, whose task is the one the callbacks below are
                // attached to, so the write's result reaches them through that task.
                TaskCompletionListener completionListener = new TaskCompletionListener(taskSource);
                Task task = taskSource.task;
                TaskWithListener taskWithListener = new TaskWithListener(task, completionListener);
                WriteRunnable writeRunnable = new WriteRunnable(childReference, node, taskWithListener, 26);
                RepoContext repoContext = repoInfo.context;
                // The write is handed to the run loop's executor, so onClick does not wait for it
                // to finish.
                repoContext.runLoop.executor.execute(writeRunnable);
                // Success goes through a FragmentCallback of type 1 wrapped in a FunctionConsumer,
                // and failure goes through a FailureCallback; both target the same fragment and
                // run on TaskExecutors.DEFAULT.
                FragmentCallback successCallback = new FragmentCallback(1, fragment);
                FunctionConsumer functionConsumer = new FunctionConsumer(successCallback, 0);
                Executor executor = TaskExecutors.DEFAULT;
                task.addListener(executor, functionConsumer);
                task.addFailureListener(executor, new FailureCallback(26, fragment));
                // The dialog closes as soon as the write is queued, so only the fragment's
                // callbacks can report whether it succeeded.
                dialogSend.dismiss();
                return;
            }
        }
    }
}
