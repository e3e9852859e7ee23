/*
 * Builds one of four objects on each call to a(), chosen by the constructor overload that set
 * kind. Kind 0 returns the wrapped producer's own result after passing it to e5.a.A. Kinds 1 and 2
 * cast the producer to h_2 and wrap its Context in a new d_2 or o_2. Any other kind wraps the
 * producer's Context in a new wc.a. Kinds 1 and above create a new object on every call.
 */
package app.notifications;

import android.content.Context;

import nc.d_2;
import nc.f;
import nc.h_2;
import nc.o_2;
import tc.b0;
import wc.a;

public final class ServiceProvider implements b0 {
    // Selects which dependency a() builds; set by the constructor overload.
    public final int kind;
    public final Object provider;

    /**
     * Only the array's type matters: it selects this overload and kind 1, and the array is never
     * read. The char[] and short[] overloads give kinds 2 and 3 in the same way.
     */
    public ServiceProvider(b0 producer, byte[] bArr) {
        this.kind = 1;
        this.provider = producer;
    }

    public ServiceProvider(b0 producer, char[] cArr) {
        this.kind = 2;
        this.provider = producer;
    }

    public ServiceProvider(b0 producer, short[] sArr) {
        this.kind = 3;
        this.provider = producer;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Object obj = this.provider;
        switch (kind) {
            case 0:
                f instance = (f) ((b0) obj).a();
                e5.a.A(instance);
                return instance;
            case 1:
                Context context = ((h_2) ((b0) obj)).a();
                return new d_2(context);
            case 2:
                Context context2 = ((h_2) ((b0) obj)).a();
                return new o_2(context2);
            default:
                // Reached for kind 3; here the producer is only cast to b0, not h_2.
                Context context3 = (Context) ((b0) obj).a();
                return new a(context3);
        }
    }

    public ServiceProvider(b0 producer) {
        this.kind = 0;
        this.provider = producer;
    }
}
