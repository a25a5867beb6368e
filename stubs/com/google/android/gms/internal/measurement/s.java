package com.google.android.gms.internal.measurement;

import static com.google.android.gms.internal.measurement.w_2.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jb.c0_2;

/** Stands in for a handler group of the rules interpreter (b the group, a its commands), with the helpers b FN closure, c for-loop, d ==, e <, f <=. */
public final class s {
    public final ArrayList<w_2> a = new ArrayList<>();
    public final int b;

    public s(int b) {
        this.b = b;
        switch (b) {
            case 0:
                Collections.addAll(a, BITWISE_AND, BITWISE_LEFT_SHIFT, BITWISE_NOT, BITWISE_OR, BITWISE_RIGHT_SHIFT, BITWISE_UNSIGNED_RIGHT_SHIFT, BITWISE_XOR);
                break;
            case 1:
                Collections.addAll(a, EQUALS, GREATER_THAN, GREATER_THAN_EQUALS, IDENTITY_EQUALS, IDENTITY_NOT_EQUALS, LESS_THAN, LESS_THAN_EQUALS, NOT_EQUALS);
                break;
            case 2:
                Collections.addAll(a, APPLY, BLOCK, BREAK, CASE, DEFAULT, CONTINUE, DEFINE_FUNCTION, FN, IF, QUOTE, RETURN, SWITCH, TERNARY);
                break;
            case 3:
                Collections.addAll(a, AND, NOT, OR);
                break;
            case 4:
                Collections.addAll(a, FOR_IN, FOR_IN_CONST, FOR_IN_LET, FOR_LET, FOR_OF, FOR_OF_CONST, FOR_OF_LET, WHILE);
                break;
            case 5:
                Collections.addAll(a, ADD, DIVIDE, MODULUS, MULTIPLY, NEGATE, POST_DECREMENT, POST_INCREMENT, PRE_DECREMENT, PRE_INCREMENT, SUBTRACT);
                break;
            case 7:
                Collections.addAll(a, ASSIGN, CONST, CREATE_ARRAY, CREATE_OBJECT, EXPRESSION_LIST, GET, GET_INDEX, GET_PROPERTY, NULL, SET_PROPERTY, TYPEOF, UNDEFINED, VAR);
                break;
            default:
                // Group 6 is the fallback for commands no group lists.
        }
    }

    /** Always throws: the command is either listed here but not handled, or not known at all. */
    public n_2 a(String command) {
        if (a.contains(c0_2.m0(command))) {
            throw new UnsupportedOperationException("Command not implemented: " + command);
        }
        throw new IllegalArgumentException("Command not supported");
    }

    /** FN: (name, parameter-name list, statements...) becomes a closure over scope. */
    public static m_2 b(ja.s scope, List<n_2> args) {
        c0_2.u0("FN", 2, args);
        n_2 name = scope.p(args.get(0));
        n_2 params = scope.p(args.get(1));
        if (!(params instanceof d_2)) {
            throw new IllegalArgumentException(String.format("FN requires an ArrayValue of parameter names found %s", params.getClass().getCanonicalName()));
        }
        List<n_2> names = ((d_2) params).F();
        List<n_2> body = new ArrayList<>(args.subList(2, args.size()));
        return new m_2(name.g()) {
            @Override
            public n_2 a(ja.s caller, List<n_2> values) {
                ja.s local = scope.o();
                for (int index = 0; index < names.size(); index++) {
                    local.s(names.get(index).g(), index < values.size() ? caller.p(values.get(index)) : n_2.h);
                }
                for (n_2 statement : body) {
                    n_2 result = local.p(statement);
                    if (result instanceof f_2 && "return".equals(((f_2) result).x)) {
                        return ((f_2) result).y;
                    }
                }
                return n_2.h;
            }
        };
    }

    /** Runs body (a quoted block) once per item; break ends the loop, return passes out. */
    public static n_2 c(v_2 binding, Iterator<n_2> items, n_2 body) {
        while (items.hasNext()) {
            n_2 result = binding.d(items.next()).q((d_2) body);
            if (result instanceof f_2) {
                if ("break".equals(((f_2) result).x)) {
                    return n_2.h;
                }
                if ("return".equals(((f_2) result).x)) {
                    return result;
                }
            }
        }
        return n_2.h;
    }

    /** JavaScript's loose equality (==). */
    public static boolean d(n_2 left, n_2 right) {
        if (left.getClass() == right.getClass()) {
            return left instanceof r_2 || left instanceof p_2 || left.equals(right);
        }
        if ((left instanceof r_2 || left instanceof p_2) && (right instanceof r_2 || right instanceof p_2)) {
            return true;
        }
        if ((left instanceof g_2 && right instanceof q_2) || (left instanceof q_2 && right instanceof g_2)) {
            return d(new g_2(left.e()), new g_2(right.e()));
        }
        if (left instanceof e_2 || right instanceof e_2) {
            return d(left instanceof e_2 ? new g_2(left.e()) : left, right instanceof e_2 ? new g_2(right.e()) : right);
        }
        if ((left instanceof q_2 || left instanceof g_2) && right instanceof j_2) {
            return d(left, new q_2(right.g()));
        }
        if (left instanceof j_2 && (right instanceof q_2 || right instanceof g_2)) {
            return d(new q_2(left.g()), right);
        }
        return false;
    }

    /** JavaScript's <. */
    public static boolean e(n_2 left, n_2 right) { return order(left, right) < 0; }

    /** JavaScript's <=. */
    public static boolean f(n_2 left, n_2 right) { return order(left, right) <= 0; }

    /** Objects compare as their text, two strings by text, anything else as numbers; NaN orders as neither. */
    private static double order(n_2 left, n_2 right) {
        left = left instanceof j_2 ? new q_2(left.g()) : left;
        right = right instanceof j_2 ? new q_2(right.g()) : right;
        if (left instanceof q_2 && right instanceof q_2) {
            return left.g().compareTo(right.g());
        }
        double l = left.e(), r = right.e();
        return l < r ? -1 : l > r ? 1 : l == r ? 0 : Double.NaN;
    }
}
