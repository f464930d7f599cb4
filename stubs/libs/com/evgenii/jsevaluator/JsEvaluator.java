// Stand-in for js-evaluator-for-android (a WebView JavaScript engine): evaluates plain arithmetic JS (numbers, + - * / %, parentheses, Math.*, toFixed) and calls back later on the main thread.
package com.evgenii.jsevaluator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evgenii.jsevaluator.interfaces.JsCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JsEvaluator {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsEvaluator(Context context) {
    }

    /**
     * Like the WebView engine, the answer never comes back inside this call: it is posted to the
     * main thread. The value is JavaScript's string form of the number (3, 2.5, NaN, Infinity).
     */
    public void evaluate(final String jsCode, final JsCallback resultCallback) {
        mainHandler.post(() -> {
            String result;
            try {
                result = new Parser(jsCode).parseProgram();
            } catch (RuntimeException e) {
                if (resultCallback != null) resultCallback.onError(e.getMessage());
                return;
            }
            if (resultCallback != null) resultCallback.onResult(result);
        });
    }

    static String numberToString(double d) {
        if (Double.isNaN(d)) return "NaN";
        if (Double.isInfinite(d)) return d > 0 ? "Infinity" : "-Infinity";
        if (d == Math.rint(d) && Math.abs(d) < 1e21) return new BigDecimal(d).toPlainString();
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    /** Recursive-descent parser over one expression; values are doubles or (after toFixed) strings. */
    private static final class Parser {
        private final String s;
        private int pos;

        Parser(String s) {
            this.s = s == null ? "" : s;
        }

        String parseProgram() {
            Object v = expression();
            skipSpaces();
            while (pos < s.length() && s.charAt(pos) == ';') {
                pos++;
                skipSpaces();
            }
            if (pos < s.length()) throw error("Unexpected token " + s.charAt(pos));
            return str(v);
        }

        private static String str(Object v) {
            if (v instanceof Double) return numberToString((Double) v);
            return String.valueOf(v);
        }

        private RuntimeException error(String msg) {
            return new IllegalArgumentException("SyntaxError: " + msg + " at " + pos + " in: " + s);
        }

        private void skipSpaces() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
        }

        private boolean eat(char c) {
            skipSpaces();
            if (pos < s.length() && s.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private static double num(Object v) {
            if (v instanceof Double) return (Double) v;
            if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
            String str = ((String) v).trim();
            if (str.isEmpty()) return 0;
            try {
                return Double.parseDouble(str);
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }

        private Object expression() {
            Object cond = additive();
            if (eat('?')) {
                Object a = expression();
                if (!eat(':')) throw error("':' expected");
                Object b = expression();
                double c = num(cond);
                return c != 0 && !Double.isNaN(c) ? a : b;
            }
            return comparison(cond);
        }

        private Object comparison(Object left) {
            skipSpaces();
            for (String op : new String[]{">=", "<=", "===", "!==", "==", "!=", ">", "<"}) {
                if (s.startsWith(op, pos)) {
                    pos += op.length();
                    double a = num(left), b = num(additive());
                    boolean r;
                    switch (op) {
                        case ">=": r = a >= b; break;
                        case "<=": r = a <= b; break;
                        case ">": r = a > b; break;
                        case "<": r = a < b; break;
                        case "===": case "==": r = a == b; break;
                        default: r = a != b; break;
                    }
                    Object res = r;
                    if (eat('?')) {
                        Object x = expression();
                        if (!eat(':')) throw error("':' expected");
                        Object y = expression();
                        return r ? x : y;
                    }
                    return res;
                }
            }
            return left;
        }

        private Object additive() {
            Object v = term();
            while (true) {
                if (eat('+')) {
                    Object r = term();
                    if (v instanceof String || r instanceof String) {
                        v = str(v) + str(r);
                    } else {
                        v = num(v) + num(r);
                    }
                } else if (eat('-')) {
                    v = num(v) - num(term());
                } else {
                    return v;
                }
            }
        }

        private Object term() {
            Object v = unary();
            while (true) {
                if (eat('*')) v = num(v) * num(unary());
                else if (eat('/')) v = num(v) / num(unary());
                else if (eat('%')) v = num(v) % num(unary());
                else return v;
            }
        }

        private Object unary() {
            if (eat('-')) return -num(unary());
            if (eat('+')) return num(unary());
            return postfix(primary());
        }

        private Object postfix(Object v) {
            while (true) {
                skipSpaces();
                if (s.startsWith(".toFixed", pos)) {
                    pos += ".toFixed".length();
                    List<Double> args = arguments();
                    int digits = args.isEmpty() ? 0 : (int) (double) args.get(0);
                    double d = num(v);
                    v = Double.isNaN(d) || Double.isInfinite(d) ? numberToString(d)
                            : new BigDecimal(d).setScale(digits, RoundingMode.HALF_UP).toPlainString();
                } else {
                    return v;
                }
            }
        }

        private List<Double> arguments() {
            List<Double> args = new ArrayList<>();
            if (!eat('(')) throw error("'(' expected");
            if (eat(')')) return args;
            do {
                args.add(num(expression()));
            } while (eat(','));
            if (!eat(')')) throw error("')' expected");
            return args;
        }

        private Object primary() {
            skipSpaces();
            if (pos >= s.length()) throw error("Unexpected end of input");
            char c = s.charAt(pos);
            if (c == '(') {
                pos++;
                Object v = expression();
                if (!eat(')')) throw error("')' expected");
                return v;
            }
            if (c == '"' || c == '\'') {
                int end = s.indexOf(c, pos + 1);
                if (end < 0) throw error("Unterminated string");
                String str = s.substring(pos + 1, end);
                pos = end + 1;
                return str;
            }
            if (Character.isDigit(c) || c == '.') {
                int start = pos;
                while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
                if (pos < s.length() && (s.charAt(pos) == 'e' || s.charAt(pos) == 'E')) {
                    pos++;
                    if (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) pos++;
                    while (pos < s.length() && Character.isDigit(s.charAt(pos))) pos++;
                }
                try {
                    return Double.parseDouble(s.substring(start, pos));
                } catch (NumberFormatException e) {
                    throw error("Invalid number " + s.substring(start, pos));
                }
            }
            if (Character.isLetter(c) || c == '_' || c == '$') {
                int start = pos;
                while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || s.charAt(pos) == '_'
                        || s.charAt(pos) == '$' || s.charAt(pos) == '.')) pos++;
                String name = s.substring(start, pos);
                switch (name) {
                    case "null": return 0.0;
                    case "false": return Boolean.FALSE;
                    case "true": return Boolean.TRUE;
                    case "NaN": case "undefined": return Double.NaN;
                    case "Infinity": return Double.POSITIVE_INFINITY;
                    case "Math.PI": return Math.PI;
                    case "Math.E": return Math.E;
                    default: break;
                }
                if (name.startsWith("Math.")) return math(name.substring(5), arguments());
                throw new IllegalArgumentException("ReferenceError: " + name + " is not defined");
            }
            throw error(String.format(Locale.ROOT, "Unexpected token %c", c));
        }

        private double math(String fn, List<Double> a) {
            double x = a.isEmpty() ? Double.NaN : a.get(0);
            switch (fn) {
                case "abs": return Math.abs(x);
                case "floor": return Math.floor(x);
                case "ceil": return Math.ceil(x);
                case "round": return Math.floor(x + 0.5);
                case "sqrt": return Math.sqrt(x);
                case "pow": return Math.pow(x, a.size() > 1 ? a.get(1) : Double.NaN);
                case "max": {
                    double m = Double.NEGATIVE_INFINITY;
                    for (double d : a) m = Double.isNaN(d) ? d : Math.max(m, d);
                    return m;
                }
                case "min": {
                    double m = Double.POSITIVE_INFINITY;
                    for (double d : a) m = Double.isNaN(d) ? d : Math.min(m, d);
                    return m;
                }
                default:
                    throw new IllegalArgumentException("TypeError: Math." + fn + " is not a function");
            }
        }
    }
}
