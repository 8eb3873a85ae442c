/*
 * Splits a packed two-axis scroll delta between four edge effects tracked through a q5 bundle and
 * the scroll done by target.c, and returns hw0.e of both consumed shares. dispatchScroll records
 * the source on the shared gm1. Without a bundle, or when neither controller.a check passes, it
 * calls controller.c directly. Otherwise it runs fixed steps: a one-time edge reset, edge calls
 * with the scaled delta, target.c with the remainder, pulls or releases with what is left, and
 * bundle.d when something changed. Each axis is handled on its own.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeScrollDelegate {
    public final gm1 state;

    public EdgeScrollDelegate(gm1 state) {
        this.state = state;
    }

    public final long dispatchScroll(int source, long scroll) {
        gm1 controller = this.state;
        // controller.j is written before any branch, so it holds this call's source even on the
        // fallback path.
        controller.j = source;
        q5 bundle = controller.b;
        // Without a bundle, or when both controller.a checks are false, the delta skips all edge
        // handling and goes to controller.c at the end.
        if (bundle != null && (controller.a.c() || controller.a.a())) {
            int scrollSource = controller.j;
            gm1 target = (gm1) controller.m.f;
            cz edgeFlags = bundle.c;
            // When sp1.c(bundle.g) holds, the whole delta goes to target.c and its result is
            // returned as is, with no edge calls.
            if (sp1.c(bundle.g)) {
                long consumed = target.c(target.k, scroll, target.j);
                return new hw0(consumed).a;
            }
            // bundle.f records that the edges with a set cz.g flag have had their call with 0L.
            // Setting it afterwards keeps later calls from repeating that.
            if (!bundle.f) {
                if (cz.g(edgeFlags.f)) {
                    bundle.f(0L);
                }
                if (cz.g(edgeFlags.g)) {
                    bundle.g(0L);
                }
                if (cz.g(edgeFlags.d)) {
                    bundle.h(0L);
                }
                if (cz.g(edgeFlags.e)) {
                    bundle.e(0L);
                }
                bundle.f = true;
            }
            int constant = p6.a;
            float multiplier;
            // Source 2 uses multiplier 4 and every other source uses 1. Pulled amounts are divided
            // back by it below.
            if (scrollSource == 2) {
                multiplier = 4.0F;
            } else {
                multiplier = 1.0F;
            }
            // scaled is what the bundle calls receive; the unscaled scroll is used for direction
            // tests and for the reported values.
            long scaled = hw0.f(scroll, multiplier);
            // The offset packs x in the high 32 bits and y in the low 32 bits.
            int yBits = (int) (scroll & 0xffffffffL);
            float consumedY;
            if (Float.intBitsToFloat(yBits) != 0.0F) {
                // At most one vertical edge is handled per call: edge d for a negative y and edge
                // e for a positive y, each only when its cz.g flag is set beforehand.
                if (cz.g(edgeFlags.d) && Float.intBitsToFloat(yBits) < 0.0F) {
                    float pulled = bundle.h(scaled);
                    // If the call cleared the flag, the paired EdgeEffect is finished: d pairs
                    // with e() and e pairs with b().
                    if (!cz.g(edgeFlags.d)) {
                        edgeFlags.e().finish();
                    }
                    // If pulled equals the whole scaled y, the original y is reported exactly;
                    // otherwise pulled is divided by the multiplier. For example, y -10,
                    // multiplier 4 and pulled -8 give -2.
                    consumedY = pulled == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : pulled / multiplier;
                } else if (cz.g(edgeFlags.e) && Float.intBitsToFloat(yBits) > 0.0F) {
                    float pulled = bundle.e(scaled);
                    if (!cz.g(edgeFlags.e)) {
                        edgeFlags.b().finish();
                    }
                    consumedY = pulled == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : pulled / multiplier;
                } else {
                    consumedY = 0.0F;
                }
            } else {
                consumedY = 0.0F;
            }
            int xBits = (int) (scroll >> 32);
            float consumedX;
            if (Float.intBitsToFloat(xBits) != 0.0F) {
                float pulled;
                // Mirrors the y steps: edge f with c() for a negative x, and edge g with d() for a
                // positive x.
                if (cz.g(edgeFlags.f) && Float.intBitsToFloat(xBits) < 0.0F) {
                    pulled = bundle.f(scaled);
                    if (!cz.g(edgeFlags.f)) {
                        edgeFlags.c().finish();
                    }
                    if (pulled == Float.intBitsToFloat((int) (scaled >> 32))) {
                        consumedX = Float.intBitsToFloat(xBits);
                    } else {
                        consumedX = pulled / multiplier;
                    }
                } else if (!cz.g(edgeFlags.g) || !(Float.intBitsToFloat(xBits) > 0.0F)) {
                    consumedX = 0.0F;
                } else {
                    pulled = bundle.g(scaled);
                    if (!cz.g(edgeFlags.g)) {
                        edgeFlags.d().finish();
                    }
                    if (pulled == Float.intBitsToFloat((int) (scaled >> 32))) {
                        consumedX = Float.intBitsToFloat(xBits);
                    } else {
                        consumedX = pulled / multiplier;
                    }
                }
            } else {
                consumedX = 0.0F;
            }
            // The mask stops a negative y's sign-extended bits from overwriting x. Without it, y
            // -2.0 would set all 32 high bits.
            long overscrollConsumed = (long) Float.floatToRawIntBits(consumedX) << 32 | Float.floatToRawIntBits(consumedY) & 0xffffffffL;
            if (!hw0.b(overscrollConsumed, 0L)) {
                bundle.d();
            }
            // remaining goes to target.c. leftover is what neither the edges nor target.c took,
            // and it feeds the source 1 pulls below.
            long remaining = hw0.d(scroll, overscrollConsumed);
            long consumed = target.c(target.k, remaining, target.j);
            long scrollConsumed = new hw0(consumed).a;
            long leftover = hw0.d(remaining, scrollConsumed);
            // bundle.a runs only when remaining was nonzero, target.c consumed something on either
            // axis, and at least one edge still has its cz.g flag set.
            if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0F || Float.intBitsToFloat((int) (remaining & 0xffffffffL)) != 0.0F)
                    && (Float.intBitsToFloat((int) (scrollConsumed >> 32)) != 0.0F
                    || Float.intBitsToFloat((int) (scrollConsumed & 0xffffffffL)) != 0.0F)
                    && (cz.g(edgeFlags.f) || cz.g(edgeFlags.d) || cz.g(edgeFlags.g) || cz.g(edgeFlags.e))) {
                bundle.a();
            }
            int invalidate;
            // Only source 1 pulls edges with the leftover. Components within 0.5 of zero are
            // ignored, so a leftover x of 0.3 does nothing and 0.7 calls bundle.f.
            if (scrollSource == 1) {
                int leftoverXBits = (int) (leftover >> 32);
                int pulledX;
                if (Float.intBitsToFloat(leftoverXBits) > 0.5F) {
                    bundle.f(leftover);
                    pulledX = 1;
                } else if (!(Float.intBitsToFloat(leftoverXBits) < -0.5F)) {
                    pulledX = 0;
                } else {
                    bundle.g(leftover);
                    pulledX = 1;
                }
                int leftoverYBits = (int) (leftover & 0xffffffffL);
                int pulledY;
                if (Float.intBitsToFloat(leftoverYBits) > 0.5F) {
                    bundle.h(leftover);
                    pulledY = 1;
                } else if (!(Float.intBitsToFloat(leftoverYBits) < -0.5F)) {
                    pulledY = 0;
                } else {
                    bundle.e(leftover);
                    pulledY = 1;
                }
                if (pulledX != 0 || pulledY != 0) {
                    invalidate = 1;
                } else {
                    invalidate = 0;
                }
            } else {
                invalidate = 0;
            }
            // When remaining is nonzero, each edge whose cz.f flag is set and whose direction
            // matches is released. The direction test uses xBits and yBits from scroll, not
            // remaining.
            if (!hw0.b(remaining, 0L)) {
                boolean released;
                if (cz.f(edgeFlags.f) && Float.intBitsToFloat(xBits) < 0.0F) {
                    EdgeEffect effect = edgeFlags.c();
                    float delta = Float.intBitsToFloat(xBits);
                    // A k80 effect adds delta to its running total b on every pass and releases
                    // only once |b| exceeds a. With a = 10, deltas -4 then -7 reach -11 and
                    // release on the second pass. Any other EdgeEffect releases at once.
                    if (effect instanceof k80) {
                        k80 edge = (k80) effect;
                        if (Math.abs(edge.b += delta) > edge.a) {
                            edge.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    // released becomes true if any handled edge still reports cz.f after its
                    // release step; each later edge ORs its result into it.
                    released = cz.f(edgeFlags.f);
                } else {
                    released = false;
                }
                if (cz.f(edgeFlags.g) && Float.intBitsToFloat(xBits) > 0.0F) {
                    EdgeEffect effect = edgeFlags.d();
                    float delta = Float.intBitsToFloat(xBits);
                    if (effect instanceof k80) {
                        k80 edge = (k80) effect;
                        if (Math.abs(edge.b += delta) > edge.a) {
                            edge.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    if (!released && !cz.f(edgeFlags.g)) {
                        released = false;
                    } else {
                        released = true;
                    }
                }
                if (cz.f(edgeFlags.d) && Float.intBitsToFloat(yBits) < 0.0F) {
                    EdgeEffect effect = edgeFlags.e();
                    float delta = Float.intBitsToFloat(yBits);
                    if (effect instanceof k80) {
                        k80 edge = (k80) effect;
                        if (Math.abs(edge.b += delta) > edge.a) {
                            edge.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    if (!released && !cz.f(edgeFlags.d)) {
                        released = false;
                    } else {
                        released = true;
                    }
                }
                if (cz.f(edgeFlags.e) && Float.intBitsToFloat(yBits) > 0.0F) {
                    EdgeEffect effect = edgeFlags.b();
                    float delta = Float.intBitsToFloat(yBits);
                    if (effect instanceof k80) {
                        k80 edge = (k80) effect;
                        if (Math.abs(edge.b += delta) > edge.a) {
                            edge.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    if (!released && !cz.f(edgeFlags.e)) {
                        released = false;
                    } else {
                        released = true;
                    }
                }
                // bundle.d runs once below if a source 1 pull happened or an edge still reports
                // cz.f after release.
                invalidate = !released && invalidate == 0 ? 0 : 1;
            }
            if (invalidate != 0) {
                bundle.d();
            }
            // hw0.e joins the edge share and the target.c share into the returned amount.
            return hw0.e(overscrollConsumed, scrollConsumed);
        }
        return controller.c(controller.k, scroll, source);
    }
}
