/*
 * Holds two untyped slots whose meaning depends on `kind`, a discriminator fixed by the
 * constructor, and each behaviour method casts `first` and `second` to the types its own
 * constructor stored. Calling a method on an instance built for another kind fails at a cast or on
 * a null slot. The behaviours are unrelated to each other: handling an upload response for a
 * queued measurement batch, building a transport backend registry on first use, interpreting a
 * small expression language, running ordered rule sets, looking up cached content-provider flags,
 * caching availability results, looking up string resources, dismissing dialogs and wrapping
 * binders. Shared mutable state lives only in the two slots, except the flag lookup, which uses
 * static caches guarded by a class lock.
 */
package app.backend.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.ads.pg1;
import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.s;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.w_2;
import com.torteren.ringtone.hdwallpaperstore.R;

import f5.m_2;

import com.google.android.material.internal.ViewUtils.RelativePadding;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import jb.c0_2;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import p4.g1_2;

import r4.e0_2;
import r4.u_2;

import v5.e4_2;
import v5.i2_2;
import v5.p1_2;
import v5.r1_2;
import v5.t1_2;
import v5.x3_2;

import za.l_2;

public final class DataHolder implements s5_2, u4.b_2, u4.d_2, a6.a_2, r1_2, OnApplyWindowInsetsListener {
  // Selects which of the bundled behaviours this instance provides.
  public final int kind;
  /**
   * Primary slot: depending on kind a Context, Resources, a SparseIntArray cache, a command map, a
   * TreeMap of rules, a dialog, an entry list or a plain string.
   */
  public Object first;
  /**
   * Secondary slot: depending on kind the lazily built backend map, a fallback handler group, a
   * second rule map, a target object or a service reference.
   */
  public Object second;

  /**
   * Sets up only the kinds that need collections of their own. Kind 2 starts with an empty string
   * and list, kind 3 fills only `second`, kind 7 pairs a concurrent map with a zeroed counter,
   * kind 19 builds the interpreter's command table, and kind 21 makes the two integer-ordered rule
   * maps used by runRules. Any other kind leaves both slots null.
   */
  public DataHolder(int i) {
    this.kind = i;
    if (i == 2) {
      this.first = "";
      this.second = new ArrayList<>();
    } else if (i == 3) {
      this.second = new HashMap<>();
    } else if (i == 7) {
      this.first = new ConcurrentHashMap<>();
      this.second = new AtomicInteger(0);
    } else if (i == 19) {
      this.first = new HashMap<>();
      // The s(6) group is kept as the fallback and is not registered, so evaluateExpression gives
      // it every command key that no other group claimed.
      this.second = new s(6);
      // registerFunctions uses Map.put, so if two groups listed the same command id, the group
      // registered later would own that key.
      registerFunctions(new s(0));
      registerFunctions(new s(1));
      registerFunctions(new s(2));
      registerFunctions(new s(3));
      registerFunctions(new s(4));
      registerFunctions(new s(5));
      registerFunctions(new s(7));
    } else if (i == 21) {
      this.first = new TreeMap<>();
      this.second = new TreeMap<>();
    }
  }

  /**
   * For every kind but 17, the context goes in `first` and `second` starts null, which getBackend
   * reads as "registry not built yet". Kind 17 instead keeps the Resources and the package that
   * owns a known string resource, so getStringByName searches that package.
   */
  public DataHolder(Context context, int i) {
    this.kind = i;
    if (i != 17) {
      this.second = null;
      this.first = context;
      return;
    }
    l_2.m(context);
    Resources resources = context.getResources();
    this.first = resources;
    this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
  }

  /**
   * Kind 12 wraps a binder by its interface descriptor: a platform Messenger goes in `first`, the
   * compat wrapper goes in `second`, and the other slot is null. An unknown descriptor is logged
   * and raises RemoteException, so no instance is returned for it.
   */
  public DataHolder(IBinder binder) throws RemoteException {
    this.kind = 12;
    String interfaceDescriptor = binder.getInterfaceDescriptor();
    if ("android.os.IMessenger".equals(interfaceDescriptor)) {
      this.first = new Messenger(binder);
      this.second = null;
    } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
      this.second = new c5.e_2(binder);
      this.first = null;
    } else {
      Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
      throw new RemoteException();
    }
  }

  /**
   * Kind 15: the dialog goes in `first` and its owner in `second`; dismissDialog uses both.
   */
  public DataHolder(androidx.appcompat.widget.j_2 owner, AlertDialog dialog) {
    this.kind = 15;
    this.second = owner;
    this.first = dialog;
  }

  /**
   * Kind 16 collects "name=value" strings in `first` for the object in `second`; addEntry appends
   * to the list and toString joins it.
   */
  public DataHolder(Object target) {
    this.kind = 16;
    l_2.m(target);
    this.second = target;
    this.first = new ArrayList<>();
  }

  /**
   * Argument order differs from the next constructor: here the second-slot value comes first and
   * the kind is in the middle.
   */
  public DataHolder(Object secondValue, int i, Object firstValue) {
    this.kind = i;
    this.second = secondValue;
    this.first = firstValue;
  }

  /**
   * Same as the constructor above, but the arguments are given in slot order, with the kind last.
   */
  public DataHolder(Object firstValue, Object secondValue, int i) {
    this.kind = i;
    this.first = firstValue;
    this.second = secondValue;
  }

  /**
   * Kind 6: the key in `first` is echoed in the failure log in g, and the u_2 in `second` receives
   * null on failure.
   */
  public DataHolder(String key, u_2 adBox) {
    this.kind = 6;
    this.first = key;
    this.second = adBox;
  }

  /**
   * Calling getClass() on each argument throws NullPointerException on a null, so both slots are
   * non-null after construction.
   */
  public DataHolder(k6.b_2 first, k6.b_2 second) {
    this.kind = 26;
    first.getClass();
    second.getClass();
    if (0.0f <= 0.0f) {
    } else {
      throw new IllegalArgumentException();
    }
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 4 stores the proxy's c() result in `first`. If the remote call throws, the error is
   * logged and `first` stays null, which toString then returns.
   */
  public DataHolder(g1_2 pubProxy) {
    this.kind = 4;
    this.second = pubProxy;
    this.first = null;
    try {
      this.first = pubProxy.c();
    } catch (RemoteException e) {
      e0_2.h("", e);
    }
  }

  /**
   * Kind 18: `first` caches availability results by version and `second` is the checker used on a
   * cache miss in resolveProviderId.
   */
  public DataHolder(s2.b_2 source) {
    this.kind = 18;
    this.first = new SparseIntArray();
    this.second = d5.e_2.d;
  }

  public DataHolder(x3_2 owner) {
    this.kind = 23;
    this.first = null;
    this.second = owner;
  }

  /**
   * Kind 11: `first` is the id placed in every posted error message and `second` holds the web
   * view wrapper used to run the script.
   */
  public DataHolder(x4.a_2 jsInterface, String str) {
    this.kind = 11;
    this.second = jsInterface;
    this.first = str;
  }

  public DataHolder(a_2 owner) {
    this.kind = 29;
  }

  /**
   * Builds a kind 8 holder from two fresh qk instances, the first one built with a null argument.
   */
  public static DataHolder createDefault() {
    return new DataHolder(new qk(null), 8, new qk());
  }

  /**
   * Handles one upload response for the batch whose queue row ids are in service.T. Success means
   * HTTP 200 or 204 with no throwable. For example, a 204 with a null throwable deletes the rows,
   * while a 200 with a throwable takes the failure path. Whatever happens, the finally block
   * clears P and calls y(), so the service is never left marked as uploading.
   */
  @Override
  public final void a(String str, int i, Throwable th, byte[] bArr, Map map) {
    e4_2 service = (e4_2) this.second;
    service.Z().p();
    service.c();
    try {
      // A null body becomes an empty array so the size logged on success is 0 and not a
      // NullPointerException.
      if (bArr == null) {
        bArr = new byte[0];
      }
      ArrayList batch = service.T;
      l_2.m(batch);
      // The pending batch is detached before any database work, so each batch is handled once even
      // if a later step throws.
      service.T = null;
      if ((i == 200 || i == 204) && th == null) {
        try {
          pg1 lastSuccess = service.E.D;
          ((k5.b_2) service.s()).getClass();
          lastSuccess.b(System.currentTimeMillis());
          // On success the failure timestamp in E.E is reset to 0 after recording the success
          // time.
          service.E.E.b(0L);
          service.A();
          service.o().K.c(Integer.valueOf(i), Integer.valueOf(bArr.length), "Successful upload. Got network response. code, size");
          v5.h_2 store = service.y;
          e4_2.F(store);
          store.W();
          // The deletes run between store.W() and the X() in the finally block, and v() is reached
          // only if every row was handled without an escaping exception.
          try {
            for (Long rowId : (ArrayList<Long>) batch) {
              try {
                v5.h_2 queueStore = service.y;
                e4_2.F(queueStore);
                long longValue = rowId.longValue();
                queueStore.p();
                queueStore.q();
                SQLiteDatabase database = queueStore.J();
                try {
                  int delete = database.delete("queue", "rowid=?", new String[]{String.valueOf(longValue)});
                  // Each row id must remove exactly one queue row. A row that is already gone
                  // counts as an error, and the error is logged and rethrown.
                  if (delete != 1) {
                    throw new SQLiteException("Deleted fewer rows from queue than expected");
                  }
                } catch (SQLiteException deleteError) {
                  p1_2 logger = ((i2_2) queueStore.x).E;
                  i2_2.g(logger);
                  logger.C.b(deleteError, "Failed to delete a bundle in a queue table");
                  throw deleteError;
                }
              } catch (SQLiteException e) {
                // Rows already known to be retried may fail without aborting the batch.
                ArrayList retried = service.U;
                // A delete error for a row id not listed in service.U aborts the loop, which skips
                // v() and falls through to the outer database-error handler.
                if (retried == null || !retried.contains(rowId)) {
                  throw e;
                }
              }
            }
            v5.h_2 commitStore = service.y;
            e4_2.F(commitStore);
            commitStore.v();
          } finally {
            v5.h_2 endStore = service.y;
            e4_2.F(endStore);
            endStore.X();
          }
          service.U = null;
          t1_2 network = service.x;
          e4_2.F(network);
          // More work is triggered at once only when network.F() and service.C() both hold;
          // otherwise V is reset to -1 and A() runs.
          if (network.F() && service.C()) {
            service.q();
          } else {
            service.V = -1L;
            service.A();
          }
          service.K = 0L;
        } catch (SQLiteException e2) {
          service.o().C.b(e2, "Database error while trying to delete uploaded bundles");
          ((k5.b_2) service.s()).getClass();
          service.K = SystemClock.elapsedRealtime();
          service.o().K.b(service.K, "Disable upload, time");
        }
        return;
      }
      // Failure path: the failure time is recorded, and for HTTP 503 (service unavailable) or 429
      // (too many requests) the time is also stored in E.C. The batch's row ids are then handed
      // back through store.Y.
      service.o().K.c(Integer.valueOf(i), th, "Network upload failed. Will retry later. code, error");
      pg1 lastFailure = service.E.E;
      ((k5.b_2) service.s()).getClass();
      lastFailure.b(System.currentTimeMillis());
      if (i == 503 || i == 429) {
        pg1 lastBackoff = service.E.C;
        ((k5.b_2) service.s()).getClass();
        lastBackoff.b(System.currentTimeMillis());
      }
      v5.h_2 store = service.y;
      e4_2.F(store);
      store.Y(batch);
      service.A();
    } finally {
      service.P = false;
      service.y();
    }
  }

  /**
   * Returns a new factory for the named backend, or null. The name-to-class map is built once from
   * the metadata of the TransportBackendDiscovery service component; 128 is
   * PackageManager.GET_META_DATA. An empty map is cached when metadata cannot be read, so later
   * calls do not retry. The class must have a public no-argument constructor; lookup or
   * instantiation failures are logged and turn into null.
   */
  public final CctBackendFactory getBackend(String name) {
    if (((Map) this.second) == null) {
      Context context = (Context) this.first;
      Bundle bundle = null;
      try {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
          Log.w("BackendRegistry", "Context has no PackageManager.");
        } else {
          ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
          if (serviceInfo == null) {
            Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
          } else {
            bundle = serviceInfo.metaData;
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        Log.w("BackendRegistry", "Application info not found.");
      }
      Map map = Collections.emptyMap();
      if (bundle == null) {
        Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
      } else {
        map = new HashMap();
        // Only String values under keys starting with "backend:" count; substring(8) strips that
        // 8-character prefix to get the class name. For example, key "backend:p.Q" with value
        // "cct, x," maps "cct" and "x" to "p.Q": the parts are trimmed, and the empty part kept by
        // split with limit -1 is skipped. If two keys list the same name, whichever the bundle
        // iterates last wins.
        for (String key : bundle.keySet()) {
          Object value = bundle.get(key);
          if ((value instanceof String) && key.startsWith("backend:")) {
            for (String part : ((String) value).split(",", -1)) {
              String trim = part.trim();
              if (!trim.isEmpty()) {
                map.put(trim, key.substring(8));
              }
            }
          }
        }
      }
      this.second = map;
    }
    String className = (String) ((Map) this.second).get(name);
    if (className == null) {
      return null;
    }
    try {
      return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
    } catch (ClassNotFoundException e) {
      Log.w("BackendRegistry", String.format("Class %s is not found.", className), e);
      return null;
    } catch (IllegalAccessException | InstantiationException e) {
      Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
      return null;
    } catch (NoSuchMethodException | InvocationTargetException e) {
      Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e);
      return null;
    }
  }

  /**
   * Logs the error and posts it to the page as a window message tagged with the id in `first`.
   */
  public final void logQueryError(String str) {
    e0_2.j("Failed to generate query info for the tagging library, error: ".concat(String.valueOf(str)));
    // Escape the error text so it stays inside the JavaScript string literal.
    String escaped = String.valueOf(str).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    String format = String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');", (String) this.first, escaped);
    ((x4.a_2) this.second).b.evaluateJavascript(format, null);
  }

  /**
   * Calls h() on the owner's y object first, then dismisses the dialog only if it is still
   * showing, so an already-closed dialog is left alone.
   */
  public final void dismissDialog() {
    ((m_2) ((androidx.appcompat.widget.j_2) this.second).y).h();
    if (((Dialog) this.first).isShowing()) {
      ((Dialog) this.first).dismiss();
    }
  }

  /**
   * Logs the failed URL from `first` with the error text, then reports the failure by passing null
   * to c on the u_2 in `second`.
   */
  @Override
  public final void g(u5_2 error) {
    e0_2.j("Failed to load URL: " + ((String) this.first) + "\n" + error.toString());
    ((u_2) this.second).c(null);
  }

  /**
   * Returns a cached availability code for the client's version, where -1 in the SparseIntArray
   * means "not cached". On a miss, if any higher cached version has code 0, this version gets 0
   * without asking the checker; otherwise the checker's result is used. Either way the answer is
   * cached. Example: with cache {20:0}, version 15 yields 0 at once, while version 25 calls
   * c(context, 25).
   */
  public final int resolveProviderId(Context context, g5.i_2 client) {
    l_2.m(context);
    l_2.m(client);
    int version = client.d();
    int availability = ((SparseIntArray) this.first).get(version, -1);
    if (availability == -1) {
      availability = 0;
      int index = 0;
      while (true) {
        if (index >= ((SparseIntArray) this.first).size()) {
          availability = -1;
          break;
        }
        // A higher cached version that is available means this one is too.
        int keyAt = ((SparseIntArray) this.first).keyAt(index);
        if (keyAt > version && ((SparseIntArray) this.first).get(keyAt) == 0) {
          break;
        }
        index++;
      }
      if (availability == -1) {
        availability = ((d5.f_2) this.second).c(context, version);
      }
      ((SparseIntArray) this.first).put(version, availability);
      return availability;
    }
    return availability;
  }

  /**
   * Evaluates one node in the given scope. A node that is not a command call is already a value
   * and is returned unchanged. For a call, the command key picks a handler group from the map in
   * `first`, falling back to the group in `second`, and the group's b field selects one of the
   * branch families below. Each branch checks the argument count through c0_2.s0 or c0_2.u0 before
   * indexing, and an unknown command within a family goes to handler.a.
   */
  public final n_2 evaluateExpression(ja.s scope, n_2 node) {
    c0_2.j0(scope);
    if (!(node instanceof o_2)) {
      return node;
    }
    o_2 call = (o_2) node;
    ArrayList args = call.x;
    String command = call.w;
    // Keys in the map are the decimal strings written by registerFunctions, so command ids must
    // arrive in that same form.
    s handler = ((Map) this.first).containsKey(command) ? (s) ((Map) this.first).get(command) : (s) this.second;
    // Bitwise family: operands are converted to ints through c0_2.e0 and results are wrapped back
    // as numbers. Shift counts are masked with 0x1f, so only their low five bits count; for
    // example, a shift by 33 shifts by 1.
    switch (handler.b) {
      case 0:
        switch (c0_2.m0(command).ordinal()) {
          case 4: {
            c0_2.s0("BITWISE_AND", 2, args);
            int left = c0_2.e0(scope.p((n_2) args.get(0)).e());
            return new g_2(Double.valueOf(c0_2.e0(scope.p((n_2) args.get(1)).e()) & left));
          }
          case 5:
            c0_2.s0("BITWISE_LEFT_SHIFT", 2, args);
            return new g_2(Double.valueOf(c0_2.e0(scope.p((n_2) args.get(0)).e())
                << (int) (c0_2.k0(scope.p((n_2) args.get(1)).e()) & 0x1fL)));
          case 6:
            c0_2.s0("BITWISE_NOT", 1, args);
            return new g_2(Double.valueOf(~c0_2.e0(scope.p((n_2) args.get(0)).e())));
          case 7: {
            c0_2.s0("BITWISE_OR", 2, args);
            int left = c0_2.e0(scope.p((n_2) args.get(0)).e());
            return new g_2(Double.valueOf(c0_2.e0(scope.p((n_2) args.get(1)).e()) | left));
          }
          case 8:
            c0_2.s0("BITWISE_RIGHT_SHIFT", 2, args);
            return new g_2(Double.valueOf(c0_2.e0(scope.p((n_2) args.get(0)).e())
                >> (int) (c0_2.k0(scope.p((n_2) args.get(1)).e()) & 0x1fL)));
          case 9:
            c0_2.s0("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, args);
            return new g_2(Double.valueOf(c0_2.k0(scope.p((n_2) args.get(0)).e())
                >>> (int) (c0_2.k0(scope.p((n_2) args.get(1)).e()) & 0x1fL)));
          case 10: {
            c0_2.s0("BITWISE_XOR", 2, args);
            int left = c0_2.e0(scope.p((n_2) args.get(0)).e());
            return new g_2(Double.valueOf(c0_2.e0(scope.p((n_2) args.get(1)).e()) ^ left));
          }
          default:
            handler.a(command);
            throw null;
        }
      // Comparison family: both operands are evaluated, and ordinals 37 and 38 reuse the e and f
      // tests with the operands swapped. The result is one of the two shared constants n_2.m and
      // n_2.n, not a new object.
      case 1: {
        c0_2.s0(c0_2.m0(command).name(), 2, args);
        n_2 left = scope.p((n_2) args.get(0));
        n_2 right = scope.p((n_2) args.get(1));
        int ordinal = c0_2.m0(command).ordinal();
        boolean matches;
        if (ordinal == 23) {
          matches = s.d(left, right);
        } else if (ordinal == 48) {
          matches = !s.d(left, right);
        } else if (ordinal == 42) {
          matches = s.e(left, right);
        } else if (ordinal == 43) {
          matches = s.f(left, right);
        } else {
          switch (ordinal) {
            case 37:
              matches = s.e(right, left);
              break;
            case 38:
              matches = s.f(right, left);
              break;
            case 39:
              matches = c0_2.A0(left, right);
              break;
            case 40:
              matches = !c0_2.A0(left, right);
              break;
            default:
              handler.a(command);
              throw null;
          }
        }
        return matches ? n_2.m : n_2.n;
      }
      // Control-flow family. APPLY needs a list of arguments and a non-empty function name. The
      // two BREAK-checked ordinals return different shared constants. IF evaluates only the chosen
      // block and passes its result up only when it is a control value, so an ordinary last value
      // becomes undefined.
      case 2: {
        int ordinal = c0_2.m0(command).ordinal();
        if (ordinal == 2) {
          c0_2.s0("APPLY", 3, args);
          n_2 target = scope.p((n_2) args.get(0));
          String functionName = scope.p((n_2) args.get(1)).g();
          n_2 functionArgs = scope.p((n_2) args.get(2));
          if (!(functionArgs instanceof d_2)) {
            throw new IllegalArgumentException(String.format("Function arguments for Apply are not a list found %s", functionArgs.getClass().getCanonicalName()));
          }
          if (functionName.isEmpty()) {
            throw new IllegalArgumentException("Function name for apply is undefined");
          }
          return target.q(functionName, scope, ((d_2) functionArgs).F());
        }
        if (ordinal == 15) {
          c0_2.s0("BREAK", 0, args);
          return n_2.j;
        }
        if (ordinal == 25) {
          return s.b(scope, args);
        }
        if (ordinal == 41) {
          c0_2.u0("IF", 2, args);
          n_2 condition = scope.p((n_2) args.get(0));
          n_2 thenBlock = scope.p((n_2) args.get(1));
          n_2 elseBlock = args.size() > 2 ? scope.p((n_2) args.get(2)) : null;
          n_2 undefined = n_2.h;
          n_2 result;
          if (condition.f().booleanValue()) {
            result = scope.q((d_2) thenBlock);
          } else if (elseBlock != null) {
            result = scope.q((d_2) elseBlock);
          } else {
            result = undefined;
          }
          return result instanceof f_2 ? result : undefined;
        }
        if (ordinal == 54) {
          return new d_2(args);
        }
        // A bare RETURN yields the shared n_2.l constant; otherwise the evaluated value is wrapped
        // in a "return" control value.
        if (ordinal == 57) {
          if (args.isEmpty()) {
            return n_2.l;
          }
          c0_2.s0("RETURN", 1, args);
          return new f_2("return", scope.p((n_2) args.get(0)));
        }
        // The function is bound under its own name, or under the empty string when it has none,
        // and is also returned as the expression's value.
        if (ordinal == 20) {
          c0_2.u0("DEFINE_FUNCTION", 2, args);
          com.google.android.gms.internal.measurement.m_2 function = s.b(scope, args);
          String functionName = function.w;
          scope.t(functionName == null ? "" : functionName, function);
          return function;
        }
        // Cases fall through: from the first match onward every body runs until one yields a
        // control value. A "break" ends the switch as undefined, and any other control value is
        // returned. A default body exists only when there is one more body than case values, and
        // it also runs after matched cases fall through. Example: cases [1,2] with bodies [A,B,D]
        // and value 1 runs A, B, then D. Only a "return" or "continue" from the default body is
        // passed on.
        if (ordinal == 60) {
          c0_2.s0("SWITCH", 3, args);
          n_2 value = scope.p((n_2) args.get(0));
          n_2 caseValues = scope.p((n_2) args.get(1));
          n_2 caseBodies = scope.p((n_2) args.get(2));
          if (!(caseValues instanceof d_2)) {
            throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
          }
          if (!(caseBodies instanceof d_2)) {
            throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
          }
          d_2 cases = (d_2) caseValues;
          d_2 statements = (d_2) caseBodies;
          int index = 0;
          boolean matched = false;
          while (index < cases.B()) {
            // Once a case matched, the following bodies run until a control value.
            if (matched || value.equals(scope.p(cases.C(index)))) {
              n_2 result = scope.p(statements.C(index));
              if (result instanceof f_2) {
                return ((f_2) result).x.equals("break") ? n_2.h : result;
              }
              matched = true;
            }
            index++;
          }
          if (cases.B() + 1 == statements.B()) {
            n_2 result = scope.p(statements.C(cases.B()));
            if ((result instanceof f_2) && (((f_2) result).x.equals("return") || ((f_2) result).x.equals("continue"))) {
              return result;
            }
          }
          return n_2.h;
        }
        // Only the selected branch is evaluated.
        if (ordinal == 61) {
          c0_2.s0("TERNARY", 3, args);
          return scope.p((n_2) (scope.p((n_2) args.get(0)).f().booleanValue() ? args.get(1) : args.get(2)));
        }
        if (ordinal != 19) {
          switch (ordinal) {
            // Ordinal 11 runs its arguments as one block in a fresh child scope. Ordinals 13 and
            // 19 instead run the first argument, if it evaluates to a list, in the current scope,
            // and give undefined otherwise.
            case 11: {
              ja.s child = scope.o();
              return child.q(new d_2(args));
            }
            case 12:
              c0_2.s0("BREAK", 0, args);
              return n_2.k;
            case 13:
              break;
            default:
              handler.a(command);
              throw null;
          }
        }
        if (args.isEmpty()) {
          return n_2.h;
        }
        n_2 block = scope.p((n_2) args.get(0));
        if (!(block instanceof d_2)) {
          return n_2.h;
        }
        return scope.q((d_2) block);
      }
      // Logical family. AND and OR short-circuit and return the deciding operand itself, not a
      // boolean: an AND whose left side is falsy returns that left value without evaluating the
      // right. NOT always yields a new boolean.
      case 3: {
        int ordinal = c0_2.m0(command).ordinal();
        if (ordinal == 1) {
          c0_2.s0("AND", 2, args);
          n_2 left = scope.p((n_2) args.get(0));
          return !left.f().booleanValue() ? left : scope.p((n_2) args.get(1));
        } else if (ordinal != 50) {
          if (ordinal == 47) {
            c0_2.s0("NOT", 1, args);
            boolean booleanValue = scope.p((n_2) args.get(0)).f().booleanValue();
            return new e_2(Boolean.valueOf(!booleanValue));
          }
          handler.a(command);
          throw null;
        } else {
          c0_2.s0("OR", 2, args);
          n_2 left = scope.p((n_2) args.get(0));
          return left.f().booleanValue() ? left : scope.p((n_2) args.get(1));
        }
      }
      // Loop family. The FOR_IN and FOR_OF variants differ only in the mode passed to v_2 (2, 0 or
      // 1), which binds the loop variable on each step. The variable name must be given as a
      // literal string node and is not evaluated.
      case 4: {
        int ordinal = c0_2.m0(command).ordinal();
        if (ordinal != 65) {
          switch (ordinal) {
            case 26: {
              c0_2.s0("FOR_IN", 3, args);
              if (!(args.get(0) instanceof q_2)) {
                throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
              }
              String name = ((n_2) args.get(0)).g();
              n_2 source = scope.p((n_2) args.get(1));
              n_2 body = scope.p((n_2) args.get(2));
              v_2 assigner = new v_2(scope, name, 2);
              return s.c(assigner, source.m(), body);
            }
            case 27: {
              c0_2.s0("FOR_IN_CONST", 3, args);
              if (!(args.get(0) instanceof q_2)) {
                throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
              }
              String name = ((n_2) args.get(0)).g();
              n_2 source = scope.p((n_2) args.get(1));
              n_2 body = scope.p((n_2) args.get(2));
              v_2 assigner = new v_2(scope, name, 0);
              return s.c(assigner, source.m(), body);
            }
            case 28: {
              c0_2.s0("FOR_IN_LET", 3, args);
              if (!(args.get(0) instanceof q_2)) {
                throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
              }
              String name = ((n_2) args.get(0)).g();
              n_2 source = scope.p((n_2) args.get(1));
              n_2 body = scope.p((n_2) args.get(2));
              v_2 assigner = new v_2(scope, name, 1);
              return s.c(assigner, source.m(), body);
            }
            // The condition and increment are kept as unevaluated nodes so they can be re-run on
            // every iteration, while the body is evaluated once into a block. Each initializer
            // name is copied from the enclosing scope into the first loop scope.
            case 29: {
              c0_2.s0("FOR_LET", 4, args);
              n_2 initializerList = scope.p((n_2) args.get(0));
              if (!(initializerList instanceof d_2)) {
                throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
              }
              d_2 initializers = (d_2) initializerList;
              n_2 condition = (n_2) args.get(1);
              n_2 increment = (n_2) args.get(2);
              n_2 body = scope.p((n_2) args.get(3));
              ja.s loopScope = scope.o();
              for (int index = 0; index < initializers.B(); index++) {
                String name = initializers.C(index).g();
                loopScope.t(name, scope.r(name));
              }
              while (scope.p(condition).f().booleanValue()) {
                n_2 result = scope.q((d_2) body);
                if (result instanceof f_2) {
                  f_2 control = (f_2) result;
                  if ("break".equals(control.x)) {
                    break;
                  }
                  if ("return".equals(control.x)) {
                    return control;
                  }
                }
                // Each iteration gets a fresh scope seeded with the previous values.
                ja.s nextScope = scope.o();
                for (int index = 0; index < initializers.B(); index++) {
                  String name = initializers.C(index).g();
                  nextScope.t(name, loopScope.r(name));
                }
                nextScope.p(increment);
                loopScope = nextScope;
              }
              return n_2.h;
            }
            case 30: {
              c0_2.s0("FOR_OF", 3, args);
              if (!(args.get(0) instanceof q_2)) {
                throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
              }
              String name = ((n_2) args.get(0)).g();
              n_2 source = scope.p((n_2) args.get(1));
              n_2 body = scope.p((n_2) args.get(2));
              v_2 assigner = new v_2(scope, name, 2);
              // for...of accepts only values that implement Iterable; other values raise
              // IllegalArgumentException.
              if (source instanceof Iterable) {
                return s.c(assigner, ((Iterable) source).iterator(), body);
              }
              throw new IllegalArgumentException("Non-iterable type in for...of loop.");
            }
            case 31: {
              c0_2.s0("FOR_OF_CONST", 3, args);
              if (!(args.get(0) instanceof q_2)) {
                throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
              }
              String name = ((n_2) args.get(0)).g();
              n_2 source = scope.p((n_2) args.get(1));
              n_2 body = scope.p((n_2) args.get(2));
              v_2 assigner = new v_2(scope, name, 0);
              if (source instanceof Iterable) {
                return s.c(assigner, ((Iterable) source).iterator(), body);
              }
              throw new IllegalArgumentException("Non-iterable type in for...of loop.");
            }
            case 32: {
              c0_2.s0("FOR_OF_LET", 3, args);
              if (!(args.get(0) instanceof q_2)) {
                throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
              }
              String name = ((n_2) args.get(0)).g();
              n_2 source = scope.p((n_2) args.get(1));
              n_2 body = scope.p((n_2) args.get(2));
              v_2 assigner = new v_2(scope, name, 1);
              if (source instanceof Iterable) {
                return s.c(assigner, ((Iterable) source).iterator(), body);
              }
              throw new IllegalArgumentException("Non-iterable type in for...of loop.");
            }
            default:
              handler.a(command);
              throw null;
          }
        }
        // WHILE takes its arguments in the order condition, increment, first condition, body. A
        // true first condition runs the body once with no increment after it; each later iteration
        // runs the body, then the increment. "break" ends the loop as undefined, "return" is
        // passed up, and other control values do not stop the loop.
        c0_2.s0("WHILE", 4, args);
        n_2 condition = (n_2) args.get(0);
        n_2 increment = (n_2) args.get(1);
        n_2 firstCondition = (n_2) args.get(2);
        n_2 body = scope.p((n_2) args.get(3));
        // The body runs once up front when the initial condition holds.
        if (scope.p(firstCondition).f().booleanValue()) {
          n_2 result = scope.q((d_2) body);
          if (result instanceof f_2) {
            f_2 control = (f_2) result;
            if ("break".equals(control.x)) {
              return n_2.h;
            }
            if ("return".equals(control.x)) {
              return control;
            }
          }
        }
        while (scope.p(condition).f().booleanValue()) {
          n_2 result = scope.q((d_2) body);
          if (result instanceof f_2) {
            f_2 control = (f_2) result;
            if ("break".equals(control.x)) {
              return n_2.h;
            }
            if ("return".equals(control.x)) {
              return control;
            }
          }
          scope.p(increment);
        }
        return n_2.h;
      }
      // Arithmetic family. ADD concatenates text when either side is a string (q_2) or a j_2
      // value, and adds numbers otherwise: 1 plus "2" gives "12", while 1 plus 2 gives 3.0. The
      // other operators work on doubles, so dividing by zero gives Infinity or NaN rather than an
      // exception.
      case 5:
        switch (c0_2.m0(command).ordinal()) {
          case 0: {
            c0_2.s0("ADD", 2, args);
            n_2 left = scope.p((n_2) args.get(0));
            n_2 right = scope.p((n_2) args.get(1));
            if (!(left instanceof j_2) && !(left instanceof q_2) && !(right instanceof j_2) && !(right instanceof q_2)) {
              double leftValue = left.e().doubleValue();
              return new g_2(Double.valueOf(right.e().doubleValue() + leftValue));
            }
            String leftText = left.g();
            String rightText = right.g();
            return new q_2(String.valueOf(leftText).concat(String.valueOf(rightText)));
          }
          case 21:
            c0_2.s0("DIVIDE", 2, args);
            return new g_2(Double.valueOf(scope.p((n_2) args.get(0)).e().doubleValue() / scope.p((n_2) args.get(1)).e().doubleValue()));
          case 44:
            c0_2.s0("MODULUS", 2, args);
            return new g_2(Double.valueOf(scope.p((n_2) args.get(0)).e().doubleValue() % scope.p((n_2) args.get(1)).e().doubleValue()));
          case 45: {
            c0_2.s0("MULTIPLY", 2, args);
            double leftValue = scope.p((n_2) args.get(0)).e().doubleValue();
            return new g_2(Double.valueOf(scope.p((n_2) args.get(1)).e().doubleValue() * leftValue));
          }
          case 46:
            c0_2.s0("NEGATE", 1, args);
            return new g_2(Double.valueOf(-scope.p((n_2) args.get(0)).e().doubleValue()));
          // These two ordinals evaluate both operands but return the value of the first.
          case 52:
          case 53: {
            c0_2.s0(command, 2, args);
            n_2 result = scope.p((n_2) args.get(0));
            scope.p((n_2) args.get(1));
            return result;
          }
          case 55:
          case 56:
            c0_2.s0(command, 1, args);
            return scope.p((n_2) args.get(0));
          case 59: {
            c0_2.s0("SUBTRACT", 2, args);
            n_2 left = scope.p((n_2) args.get(0));
            double negatedRight = -scope.p((n_2) args.get(1)).e().doubleValue();
            return new g_2(Double.valueOf(negatedRight + left.e().doubleValue()));
          }
          default:
            handler.a(command);
            throw null;
        }
      // Function-call family: the command string itself must be a name defined in the scope and
      // bound to an h_2. An unknown name and a name bound to something else fail with different
      // messages.
      case 6:
        if (command != null && !command.isEmpty() && scope.u(command)) {
          n_2 function = scope.r(command);
          if (function instanceof h_2) {
            return ((h_2) function).a(scope, args);
          }
          throw new IllegalArgumentException(String.format("Function %s is not defined", command));
        }
        throw new IllegalArgumentException(String.format("Command not found: %s", command));
      // Variable and object family. ASSIGN changes only names that already exist in scope. CONST
      // takes name/value pairs, stores each value and marks the name as true in the scope's z map.
      default:
        switch (c0_2.m0(command).ordinal()) {
          case 3: {
            c0_2.s0("ASSIGN", 2, args);
            n_2 target = scope.p((n_2) args.get(0));
            if (!(target instanceof q_2)) {
              throw new IllegalArgumentException(String.format("Expected string for assign var. got %s", target.getClass().getCanonicalName()));
            }
            String name = target.g();
            if (!scope.u(name)) {
              throw new IllegalArgumentException(String.format("Attempting to assign undefined value %s", name));
            }
            n_2 value = scope.p((n_2) args.get(1));
            scope.t(name, value);
            return value;
          }
          case 14: {
            c0_2.u0("CONST", 2, args);
            if (args.size() % 2 != 0) {
              throw new IllegalArgumentException(String.format("CONST requires an even number of arguments, found %s", Integer.valueOf(args.size())));
            }
            for (int index = 0; index < args.size() - 1; index += 2) {
              n_2 nameNode = scope.p((n_2) args.get(index));
              if (!(nameNode instanceof q_2)) {
                throw new IllegalArgumentException(String.format("Expected string for const name. got %s", nameNode.getClass().getCanonicalName()));
              }
              String name = nameNode.g();
              scope.s(name, scope.p((n_2) args.get(index + 1)));
              ((Map) scope.z).put(name, true);
            }
            return n_2.h;
          }
          // Array and object builders reject control values among their elements and entries.
          // Object keys are converted to strings with g() before being stored.
          case 17: {
            if (args.isEmpty()) {
              return new d_2();
            }
            d_2 array = new d_2();
            int index = 0;
            for (n_2 element : (ArrayList<n_2>) args) {
              n_2 value = scope.p(element);
              if (value instanceof f_2) {
                throw new IllegalStateException("Failed to evaluate array element");
              }
              array.H(index, value);
              index++;
            }
            return array;
          }
          case 18: {
            if (args.isEmpty()) {
              return new k_2();
            }
            if (args.size() % 2 != 0) {
              throw new IllegalArgumentException(String.format("CREATE_OBJECT requires an even number of arguments, found %s", Integer.valueOf(args.size())));
            }
            k_2 object = new k_2();
            for (int index = 0; index < args.size() - 1; index += 2) {
              n_2 key = scope.p((n_2) args.get(index));
              n_2 value = scope.p((n_2) args.get(index + 1));
              if ((key instanceof f_2) || (value instanceof f_2)) {
                throw new IllegalStateException("Failed to evaluate map entry");
              }
              object.T(key.g(), value);
            }
            return object;
          }
          // Every expression is evaluated in order and the last value is returned; a control value
          // anywhere aborts with IllegalStateException.
          case 24: {
            c0_2.u0("EXPRESSION_LIST", 1, args);
            n_2 result = n_2.h;
            for (int index = 0; index < args.size(); index++) {
              result = scope.p((n_2) args.get(index));
              if (result instanceof f_2) {
                throw new IllegalStateException("ControlValue cannot be in an expression list");
              }
            }
            return result;
          }
          case 33: {
            c0_2.s0("GET", 1, args);
            n_2 nameNode = scope.p((n_2) args.get(0));
            if (nameNode instanceof q_2) {
              return scope.r(nameNode.g());
            }
            throw new IllegalArgumentException(String.format("Expected string for get var. got %s", nameNode.getClass().getCanonicalName()));
          }
          // A list target with a numeric key is indexed, and a j_2 target is read by string key. A
          // string target supports "length" and character access: "abc" with key 1 gives "b", and
          // key 5 gives undefined. Any other target gives undefined.
          case 35:
          case 36: {
            c0_2.s0("GET_PROPERTY", 2, args);
            n_2 target = scope.p((n_2) args.get(0));
            n_2 key = scope.p((n_2) args.get(1));
            if ((target instanceof d_2) && c0_2.x0(key)) {
              return ((d_2) target).C(key.e().intValue());
            }
            if (target instanceof j_2) {
              return ((j_2) target).S(key.g());
            }
            if (!(target instanceof q_2)) {
              return n_2.h;
            }
            if ("length".equals(key.g())) {
              return new g_2(Double.valueOf(target.g().length()));
            }
            if (c0_2.x0(key) && key.e().doubleValue() < target.g().length()) {
              return new q_2(String.valueOf(target.g().charAt(key.e().intValue())));
            }
            return n_2.h;
          }
          case 49:
            c0_2.s0("NULL", 0, args);
            return n_2.i;
          // Setting a property on undefined or null throws. A list target needs a number key, a
          // j_2 target takes a string key, and any other target is left unchanged. Every accepted
          // case returns the assigned value.
          case 58: {
            c0_2.s0("SET_PROPERTY", 3, args);
            n_2 target = scope.p((n_2) args.get(0));
            n_2 key = scope.p((n_2) args.get(1));
            n_2 value = scope.p((n_2) args.get(2));
            if (target == n_2.h || target == n_2.i) {
              throw new IllegalStateException(String.format("Can't set property %s of %s", key.g(), target.g()));
            }
            if ((target instanceof d_2) && (key instanceof g_2)) {
              ((d_2) target).H(key.e().intValue(), value);
            } else if (target instanceof j_2) {
              ((j_2) target).T(key.g(), value);
            }
            return value;
          }
          // Maps each runtime value type to its typeof name. Command nodes and control values are
          // not legal operands here and raise IllegalArgumentException.
          case 62: {
            c0_2.s0("TYPEOF", 1, args);
            n_2 value = scope.p((n_2) args.get(0));
            String type;
            if (value instanceof r_2) {
              type = "undefined";
            } else if (value instanceof e_2) {
              type = "boolean";
            } else if (value instanceof g_2) {
              type = "number";
            } else if (value instanceof q_2) {
              type = "string";
            } else if (value instanceof com.google.android.gms.internal.measurement.m_2) {
              type = "function";
            } else if ((value instanceof o_2) || (value instanceof f_2)) {
              throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", value));
            } else {
              type = "object";
            }
            return new q_2(type);
          }
          case 63:
            c0_2.s0("UNDEFINED", 0, args);
            return n_2.h;
          // Declares each named variable as undefined in the current scope; every argument must
          // evaluate to a string.
          case 64:
            c0_2.u0("VAR", 1, args);
            for (n_2 element : (ArrayList<n_2>) args) {
              n_2 nameNode = scope.p(element);
              if (!(nameNode instanceof q_2)) {
                throw new IllegalArgumentException(String.format("Expected string for var name. got %s", nameNode.getClass().getCanonicalName()));
              }
              scope.s(nameNode.g(), n_2.h);
            }
            return n_2.h;
          default:
            handler.a(command);
            throw null;
        }
    }
  }

  /**
   * Looks up the flag named in `second` through the content provider at h3_2.a, using process-wide
   * caches in h3_2 guarded by the class lock. The first call creates the caches and registers a
   * content observer on that URI. If h3_2.d was set since the last call, every cache is cleared
   * and a new version token is created. Cached entries, including cached nulls, are returned
   * without a query.
   */
  public final Object queryFlagValue() {
    m3_2 loader = (m3_2) this.first;
    String key = (String) this.second;
    ContentResolver contentResolver = ((Context) loader.x).getContentResolver();
    Uri uri = h3_2.a;
    Object obj = null;
    Object cacheVersion;
    synchronized (h3_2.class) {
      if (h3_2.e == null) {
        h3_2.d.set(false);
        h3_2.e = new HashMap(16, 1.0f);
        h3_2.j = new Object();
        contentResolver.registerContentObserver(h3_2.a, true, new g3_2(0));
      } else if (h3_2.d.getAndSet(false)) {
        h3_2.e.clear();
        h3_2.f.clear();
        h3_2.g.clear();
        h3_2.h.clear();
        h3_2.i.clear();
        h3_2.j = new Object();
      }
      cacheVersion = h3_2.j;
      if (h3_2.e.containsKey(key)) {
        String cached = (String) h3_2.e.get(key);
        if (cached != null) {
          obj = cached;
        }
        return obj;
      }
      int length = h3_2.k.length;
    }
    // The query runs outside the lock, so the token taken while locked is passed along with the
    // result to h3_2.a. The cursor is closed in every case, and a missing row is cached as null.
    // The value is read from column 1.
    Cursor query = contentResolver.query(h3_2.a, null, null, new String[]{key}, null);
    if (query != null) {
      String string;
      try {
        if (!query.moveToFirst()) {
          h3_2.a(cacheVersion, key, null);
          return null;
        }
        string = query.getString(1);
      } finally {
        query.close();
      }
      if (string != null && string.equals(null)) {
        string = null;
      }
      h3_2.a(cacheVersion, key, string);
      return string;
    }
    return null;
  }

  /**
   * Maps each command's id, written as a decimal string, to the group. For example, id 21 becomes
   * key "21", the form evaluateExpression looks up.
   */
  public final void registerFunctions(s group) {
    for (w_2 command : (ArrayList<w_2>) group.a) {
      String num = Integer.valueOf(command.w).toString();
      ((Map) this.first).put(num, group);
    }
  }

  /**
   * Runs the rules in `first` in ascending key order, each on a fresh clone of the event taken
   * just before it runs. A rule that returns 2, or returns something other than a number, has its
   * changes discarded by restoring that clone. The rules in `second` run afterwards in key order,
   * and their results are not acted on. Example: if rule 1 returns 2, rule 5 sees the event as it
   * was before rule 1.
   */
  public final void runRules(ja.s scope, f.d_2 eventHolder) {
    e5_2 wrapper = new e5_2(eventHolder);
    for (Integer num : (Set<Integer>) ((TreeMap) this.first).keySet()) {
      com.google.android.gms.internal.measurement.b_2 snapshot = ((com.google.android.gms.internal.measurement.b_2) eventHolder.y).clone();
      n_2 outcome = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) this.first).get(num)).a(scope, Collections.singletonList(wrapper));
      int code = outcome instanceof g_2 ? c0_2.e0(outcome.e()) : -1;
      // Changes are rolled back when the rule reports 2 or returns no number.
      if (code == 2 || code == -1) {
        eventHolder.y = snapshot;
      }
    }
    for (Integer num : (Set<Integer>) ((TreeMap) this.second).keySet()) {
      n_2 outcome = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) this.second).get(num)).a(scope, Collections.singletonList(wrapper));
      if (outcome instanceof g_2) {
        c0_2.e0(outcome.e());
      }
    }
  }

  /**
   * Continuation for a finished task. If it succeeded with a response containing
   * "google.messenger", the stored request is sent again through the client and that new task is
   * returned, with its continuation run inline on the completing thread. Otherwise the original
   * task is returned unchanged.
   */
  @Override
  public final Object s(a6.i_2 task) {
    c5.b_2 client = (c5.b_2) this.first;
    Bundle request = (Bundle) this.second;
    client.getClass();
    if (task.i()) {
      Bundle response = (Bundle) task.g();
      boolean z = response != null && response.containsKey("google.messenger");
      if (z) {
        return client.a(request).j(Runnable::run, qk.z);
      }
    }
    return task;
  }

  /**
   * Kind 4 returns the stored string, which can be null. Kind 16 renders the target's simple class
   * name with its entries, for example "Foo{a=1, b=2}". Other kinds use Object.toString.
   */
  @Override
  public final String toString() {
    switch (this.kind) {
      case 4:
        return (String) this.first;
      case 16:
        StringBuilder sb = new StringBuilder(100);
        sb.append(this.second.getClass().getSimpleName());
        sb.append('{');
        int size = ((List) this.first).size();
        for (int i = 0; i < size; i++) {
          sb.append((String) ((List) this.first).get(i));
          if (i < size - 1) {
            sb.append(", ");
          }
        }
        sb.append('}');
        return sb.toString();
      default:
        return super.toString();
    }
  }

  /**
   * The value comes first and the name second: addEntry(5, "count") adds "count=5".
   */
  public final void addEntry(Object obj, String str) {
    ((List) this.first).add(str + "=" + obj);
  }

  /**
   * Resources.getIdentifier returns 0 when no string of that name exists in the stored package,
   * and that case becomes null rather than a lookup exception.
   */
  public final String getStringByName(String str) {
    int identifier = ((Resources) this.first).getIdentifier(str, "string", (String) this.second);
    if (identifier == 0) {
      return null;
    }
    return ((Resources) this.first).getString(identifier);
  }

  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    // A new RelativePadding is built from the stored one on every call, and that new one is what gets passed
    // on.
    return ((com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener) this.first).onApplyWindowInsets(view, insets, new RelativePadding((RelativePadding) this.second));
  }
}
