package v5;

import java.util.Map;

/** Stands in for the measurement network callback: status code, error, body and headers of one upload. */
public interface r1_2 {
    void a(String str, int i, Throwable th, byte[] bArr, Map map);
}
