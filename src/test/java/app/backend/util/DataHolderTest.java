/*
 * Robolectric tests that drive DataHolder through several roles chosen by its constructor
 * arguments. The roles are an expression evaluator over node trees, a rule runner with rollback, a
 * transport backend registry, an upload callback over a SQLite queue, and small string, insets,
 * availability and task helpers. Expression trees are built with x, t and n and run through h and
 * sc, so names declared by one run stay visible to later runs in the same test method.
 */
package app.backend.util;

import static com.google.android.gms.internal.measurement.w_2.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.internal.ViewUtils;
import com.torteren.ringtone.hdwallpaperstore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import v5.e4_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class DataHolderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final DataHolder h = new DataHolder(19);
    private final ja.s sc = new ja.s(null, h::evaluateExpression);

    /**
     * x builds a node named by the operator's w value as a string, holding the given arguments. t
     * wraps a string and n wraps a double.
     */
    private static o_2 x(w_2 c, n_2... a) { return new o_2(String.valueOf(c.w), a); }
    private static q_2 t(String v) { return new q_2(v); }
    private static g_2 n(double v) { return new g_2(v); }
    private static o_2 get(String name) { return x(GET, t(name)); }
    private static o_2 set(String name, n_2 v) { return x(ASSIGN, t(name), v); }
    /**
     * append reads the variable, adds v with ADD and assigns the sum back, so append("s", n(10))
     * acts as s = s + 10.
     */
    private static o_2 append(String name, n_2 v) { return set(name, x(ADD, get(name), v)); }
    private String run(n_2 node) { return h.evaluateExpression(sc, node).g(); }

    private void is(String expected, w_2 c, n_2... a) { assertEquals(c.name(), expected, run(x(c, a))); }

    private void fails(String message, n_2 node) {
        assertTrue(assertThrows(IllegalArgumentException.class, () -> run(node)).getMessage().contains(message));
    }

    /** Operators: JS arithmetic and concatenation, loose/strict comparison, short-circuit logic, 32-bit bitwise ops. */
    @Test
    public void operatorsFollowJavaScript() {
        is("3", ADD, n(1), n(2));
        is("a1", ADD, t("a"), n(1));
        is("-2", SUBTRACT, n(5), n(7));
        is("5", MULTIPLY, n(2.5), n(2));
        is("Infinity", DIVIDE, n(1), n(0));
        is("1", MODULUS, n(7), n(3));
        is("-4", NEGATE, n(4));
        // Two strings compare by characters, so "10" < "9" holds because '1' < '9'. With a number
        // on one side, "10" becomes 10, and 10 < 9 is false.
        is("true", LESS_THAN, t("10"), t("9"));
        is("false", LESS_THAN, t("10"), n(9));
        is("true", GREATER_THAN, n(3), n(2));
        is("true", GREATER_THAN_EQUALS, n(2), n(2));
        is("false", LESS_THAN_EQUALS, n(Double.NaN), n(1));
        is("true", EQUALS, t("1"), n(1));
        is("true", EQUALS, n_2.i, n_2.h);
        is("false", IDENTITY_EQUALS, t("1"), n(1));
        is("true", IDENTITY_NOT_EQUALS, n_2.i, n_2.h);
        is("true", NOT_EQUALS, n(Double.NaN), n(Double.NaN));
        is("0", AND, n(0), t("x"));
        is("x", OR, n(0), t("x"));
        is("true", NOT, t(""));
        is("2", BITWISE_AND, n(6), n(3));
        is("7", BITWISE_OR, n(6), n(3));
        is("5", BITWISE_XOR, n(6), n(3));
        is("-1", BITWISE_NOT, n(0));
        // Shifts work on 32-bit ints with the count taken mod 32. 1 << 31 sets the sign bit, and 1
        // << 33 acts as 1 << 1 = 2.
        is("-2147483648", BITWISE_LEFT_SHIFT, n(1), n(31));
        is("2", BITWISE_LEFT_SHIFT, n(1), n(33));
        // Bitwise operands are first reduced mod 2^32, which turns 1e20 into 1661992960, and OR
        // with 0 returns that value.
        is("1661992960", BITWISE_OR, n(1e20), n(0));
        is("-4", BITWISE_RIGHT_SHIFT, n(-8), n(1));
        is("4294967295", BITWISE_UNSIGNED_RIGHT_SHIFT, n(-1), n(0));
    }

    /** Variables: VAR/ASSIGN, a const keeps its value, block scopes, undefined names, properties and TYPEOF. */
    @Test
    public void variablesScopesAndTypes() {
        run(x(VAR, t("v")));
        run(x(CONST, t("k"), n(1)));
        // Inside the block, v becomes 5 and the assignment to the const k is ignored without an
        // error: the run completes and k still reads 1 below. inner exists only within the block.
        run(x(BLOCK, x(VAR, t("inner")), set("v", n(5)), set("k", n(2))));
        assertEquals("5", run(get("v")));
        assertEquals("1", run(get("k")));
        fails("inner is not defined", get("inner"));
        fails("Attempting to assign undefined value w", set("w", n(1)));
        run(x(VAR, t("o")));
        run(set("o", x(CREATE_OBJECT, t("a"), n(1))));
        run(x(SET_PROPERTY, get("o"), t("b"), n(2)));
        assertEquals("3", run(x(ADD, x(GET_PROPERTY, get("o"), t("a")), x(GET_PROPERTY, get("o"), t("b")))));
        assertThrows(IllegalStateException.class, () -> run(x(SET_PROPERTY, x(NULL), t("a"), n(1))));
        is("object", TYPEOF, x(NULL));
        is("undefined", TYPEOF, x(UNDEFINED));
        is("number", TYPEOF, n(1));
        is("string", TYPEOF, t(""));
        is("boolean", TYPEOF, n_2.m);
        is("object", TYPEOF, x(CREATE_ARRAY));
        is("function", TYPEOF, x(FN, t("f"), x(QUOTE)));
    }

    /** Control flow: IF, WHILE (and do-once), FOR_OF_LET with BREAK, FOR_IN, SWITCH fall-through, RETURN, fallback calls. */
    @Test
    public void controlFlowAndFunctions() {
        run(x(VAR, t("r"), t("i"), t("s")));
        // n(0) is falsy, so IF takes its third argument. Each branch sits inside QUOTE, and only
        // the chosen one takes effect.
        run(x(IF, n(0), x(QUOTE, set("r", t("then"))), x(QUOTE, set("r", t("else")))));
        assertEquals("else", run(get("r")));
        run(set("i", n(0)));
        run(set("s", n(0)));
        // WHILE takes a condition, a step, a third value and a quoted body, and the body runs
        // before the step. So i = 0, 1 and 2 add 0 + 1 + 2, and s ends at 3; with the step first
        // it would be 6.
        run(x(WHILE, x(LESS_THAN, get("i"), n(3)), append("i", n(1)), n_2.n, x(QUOTE, append("s", get("i")))));
        assertEquals("3", run(get("s")));
        // With a different third value, the body runs once even though the condition is NULL, so s
        // goes from 3 to 13.
        run(x(WHILE, n_2.n, x(NULL), n_2.m, x(QUOTE, append("s", n(10)))));
        assertEquals("13", run(get("s")));
        // Elements 1 and 2 are added, then e equals 3 and BREAK ends the loop, so s rises from 13
        // to 16. Afterwards e is no longer defined.
        run(x(FOR_OF_LET, t("e"), x(CREATE_ARRAY, n(1), n(2), n(3), n(4)),
                x(QUOTE, x(IF, x(EQUALS, get("e"), n(3)), x(QUOTE, x(BREAK))), append("s", get("e")))));
        assertEquals("16", run(get("s")));
        fails("e is not defined", get("e"));
        run(set("r", t("")));
        run(x(FOR_IN, t("k"), x(CREATE_OBJECT, t("a"), n(1), t("b"), n(2)), x(QUOTE, append("r", get("k")))));
        assertEquals("ab", run(get("r")));
        // The three case values map to the first three blocks, and the fourth block is the
        // default. A block without BREAK falls into the next one.
        o_2 sw = x(SWITCH, get("i"), x(QUOTE, n(1), n(2), n(3)), x(QUOTE, x(BLOCK, append("r", t("1"))),
                x(BLOCK, append("r", t("2"))), x(BLOCK, append("r", t("3")), x(BREAK)), x(BLOCK, append("r", t("d")))));
        // i is still 3 from the WHILE loop, so only "3" is added. Then i = 2 adds "2" and falls
        // through to "3", and i = 9 matches no case and adds "d", giving ab323d.
        run(sw);
        assertEquals("ab3", run(get("r")));
        run(set("i", n(2)));
        run(sw);
        run(set("i", n(9)));
        run(sw);
        assertEquals("ab323d", run(get("r")));
        run(x(DEFINE_FUNCTION, t("add"), x(QUOTE, t("a"), t("b")),
                x(IF, n_2.m, x(QUOTE, x(RETURN, x(ADD, get("a"), get("b"))))), x(RETURN, n(0))));
        assertEquals("5", run(new o_2("add", n(2), n(3))));
        fails("Function r is not defined", new o_2("r"));
        fails("Command not found: nope", new o_2("nope"));
        fails("Command not found: " + DO.w, x(DO));
    }

    /** Rule runner: a rule returning 2 or a non-number is rolled back; others, and the second set, keep their changes. */
    @Test
    public void runRulesRollsBackRejectedRules() {
        DataHolder rules = new DataHolder(21);
        String[] keys = {"a", "b", "c", "f"};
        n_2[] results = {n(1), n(2), t("x"), n(2)};
        for (int idx = 0; idx < keys.length; idx++) {
            o_2 change = x(APPLY, get("e"), t("setParamValue"), x(CREATE_ARRAY, t(keys[idx]), n(idx)));
            n_2 rule = h.evaluateExpression(sc, x(FN, t(keys[idx]), x(QUOTE, t("e")), change, x(RETURN, results[idx])));
            ((TreeMap) (idx < 3 ? rules.first : rules.second)).put(idx, rule);
        }
        f.d_2 event = new f.d_2(new b_2("ev", 7, Map.of("p", "q")));
        rules.runRules(sc, event);
        // Trace: rule a returns 1 and keeps a=0. Rules b (returns 2) and c (returns "x") have
        // their writes rolled back. Rule f returns 2 but sits in the second map, so f=3 stays. p=q
        // was there before any rule ran. Values are doubles because n(idx) wraps a double.
        assertEquals(Map.of("p", "q", "a", 0d, "f", 3d), event.y.c);
    }

    /** Backend registry: discovery meta-data names factory classes; unknown names, missing classes or no service give null. */
    @Test
    public void getBackendReadsDiscoveryMetaData() {
        assertNull(new DataHolder(ctx, 0).getBackend("cct"));
        ServiceInfo info = new ServiceInfo();
        info.packageName = ctx.getPackageName();
        info.name = TransportBackendDiscovery.class.getName();
        info.metaData = new Bundle();
        // Meta-data keys are "backend:" plus a factory class name. Each value is a comma list
        // whose names are trimmed, so " cct" registers as cct, and alt maps to the same class.
        info.metaData.putString("backend:" + CctBackendFactory.class.getName(), " cct, ,alt");
        info.metaData.putString("backend:no.such.Factory", "bad");
        shadowOf(ctx.getPackageManager()).addOrUpdateService(info);
        DataHolder registry = new DataHolder(ctx, 0);
        assertNotNull(registry.getBackend("cct"));
        assertNotNull(registry.getBackend("alt"));
        assertNull(registry.getBackend("bad"));
    }

    /** Upload callback: failures count a retry and set failure (429/503: backoff) times; success deletes rows in one transaction. */
    @Test
    public void uploadCallbackDeletesOrRetriesTheBatch() {
        e4_2 svc = new e4_2(ctx);
        // Two rows for app are queued. svc.T is refilled before each callback because the callback
        // clears it, as the check after the 429 reply shows.
        SQLiteDatabase db = svc.y.J();
        ContentValues row = new ContentValues();
        row.put("app_id", "app");
        long r1 = db.insert("queue", null, row);
        db.insert("queue", null, row);
        DataHolder cb = new DataHolder(svc, 0, null);
        svc.T = new ArrayList<>(List.of(r1));
        // A 500 reply with no exception leaves E.C.a at zero but still raises retry_count, which
        // reaches 2 after the 429 failure below.
        cb.a("app", 500, null, null, Map.of());
        assertEquals(0, svc.E.C.a);
        svc.T = new ArrayList<>(List.of(r1));
        cb.a("app", 429, new IOException(), null, Map.of());
        assertTrue(svc.E.C.a > 0 && svc.E.E.a > 0 && svc.E.D.a == 0 && svc.T == null);
        assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT retry_count FROM queue WHERE rowid=" + r1, null));
        svc.T = new ArrayList<>(List.of(r1, 99L));
        // Id 99 has no row, so this 200 reply deletes nothing: both rows stay and K becomes
        // positive.
        cb.a("app", 200, null, null, Map.of());
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "queue"));
        assertTrue(svc.K > 0);
        svc.T = new ArrayList<>(List.of(r1, 99L));
        svc.U = new ArrayList<>(List.of(99L));
        // With 99 also listed in U, the 204 reply deletes r1 and leaves one row. It resets E.E.a
        // and K to zero, sets E.D.a and clears U.
        cb.a("app", 204, null, null, Map.of());
        assertEquals(List.of(1L, 0L, 0L), List.of(DatabaseUtils.queryNumEntries(db, "queue"), svc.E.E.a, svc.K));
        assertTrue(svc.E.D.a > 0 && !svc.P && svc.U == null);
    }

    /** Small kinds: ToStringHelper text, string lookup by name, the escaped postMessage of a query error. */
    @Test
    public void formattingAndMessagingKinds() {
        // toString uses the wrapped object's simple class name and lists entries in the order they
        // were added. addEntry takes the value first and the name second, and a null value prints
        // as null.
        DataHolder helper = new DataHolder(new StringBuilder());
        assertEquals("StringBuilder{}", helper.toString());
        helper.addEntry(1, "a");
        helper.addEntry(null, "b");
        assertEquals("StringBuilder{a=1, b=null}", helper.toString());
        DataHolder strings = new DataHolder(ctx, 17);
        assertEquals(ctx.getString(R.string.app_name), strings.getStringByName("app_name"));
        assertNull(strings.getStringByName("no_such_string"));
        WebView web = new WebView(ctx);
        // The error text is escaped for a single-quoted JavaScript string: the quote gets a
        // backslash, the newline becomes the two characters \n, and the backslash is doubled.
        new DataHolder(new x4.a_2(web), "id7").logQueryError("it's\n\\x");
        assertEquals("window.postMessage({'paw_id': 'id7', 'error': 'it\\'s\\n\\\\x'}, '*');", shadowOf(web).getLastEvaluatedJavascript());
    }

    /** Availability cache, insets with a fresh padding copy, and the messenger re-request continuation. */
    @Test
    public void cachesListenersAndContinuation() {
        DataHolder availability = new DataHolder(new s2.b_2());
        ((SparseIntArray) availability.first).put(12, 0);
        assertEquals(0, availability.resolveProviderId(ctx, () -> 10));
        assertEquals(ConnectionResult.SERVICE_MISSING, availability.resolveProviderId(ctx, () -> 14));
        assertEquals(ConnectionResult.SERVICE_MISSING, ((SparseIntArray) availability.first).get(14));
        List<Integer> starts = new ArrayList<>();
        ViewUtils.RelativePadding stored = new ViewUtils.RelativePadding(5, 0, 0, 0);
        ViewUtils.OnApplyWindowInsetsListener listener = (v, in, p) -> { starts.add(p.start); p.start += 10; return in; };
        // Each call gives the listener a fresh copy of the stored padding. Both calls see start 5,
        // and the listener's += 10 never reaches stored.
        DataHolder insets = new DataHolder(listener, stored, 0);
        insets.onApplyWindowInsets(new View(ctx), WindowInsetsCompat.CONSUMED);
        insets.onApplyWindowInsets(new View(ctx), WindowInsetsCompat.CONSUMED);
        assertEquals(List.of(5, 5, 5), List.of(starts.get(0), starts.get(1), stored.start));
        Bundle reply = new Bundle();
        c5.b_2 client = new c5.b_2() {
            @Override
            public a6.i_2 a(Bundle request) { return new a6.i_2(Tasks.forResult(reply)); }
        };
        DataHolder rpc = new DataHolder(client, new Bundle(), 0);
        Bundle messenger = new Bundle();
        messenger.putString("google.messenger", "m");
        // When the result bundle holds google.messenger, rpc asks the client again and returns the
        // client's task, whose result is reply. Any other result returns the same task unchanged.
        assertSame(reply, ((a6.i_2) rpc.s(new a6.i_2(Tasks.forResult(messenger)))).g());
        a6.i_2 plain = new a6.i_2(Tasks.forResult(reply));
        assertSame(plain, rpc.s(plain));
    }
}
