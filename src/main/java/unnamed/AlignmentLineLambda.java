/*
 * Adapts one of two sources to the g31 interface: kind 0 wraps an ao0 and any other kind wraps a
 * z3. Each of b, c, e and m forwards to the matching getter of that source. Only a has its own
 * logic, and only for kind 0: it asks the line's merger if one is set, and otherwise searches ao0
 * and its B0() parents for a stored position of the line. It then maps the first position found
 * into the owner's coordinates. A source of the wrong type for its kind fails with
 * ClassCastException on first use.
 */
package unnamed;

public final class AlignmentLineLambda extends g31 {
   public final int kind;
   public final Object source;

   public AlignmentLineLambda(int i, Object obj) {
      this.kind = i;
      this.source = obj;
   }

   @Override
   public float a(ha0 alignmentLine) {
      switch (this.kind) {
         case 0: {
            q60 merger = alignmentLine.a;
            float result = Float.NaN;
            // A non-null merger short-circuits the search: its answer, with NaN as the default, is
            // returned as is.
            if (merger != null) {
               result = ((Number) merger.d(this, Float.NaN)).floatValue();
            } else {
               ao0 owner = (ao0) this.source;
               // When owner.o is set, the search is skipped and NaN comes back.
               if (!owner.o) {
                  // walk up the parents until one provides the alignment line
                  ao0 current = owner;
                  while (true) {
                     oi1 lines = current.q;
                     int index;
                     float position;
                     // lb.i0 looks the line up in the key array b of the current node's table, and
                     // a non-negative index selects the matching entry of c; a missing table or
                     // key reads as NaN.
                     if (lines != null && (index = lb.i0(lines.b, alignmentLine)) >= 0) {
                        position = lines.c[index];
                     } else {
                        position = Float.NaN;
                     }
                     if (!Float.isNaN(position)) {
                        current.o0(owner.z0(), alignmentLine);
                        sg0 childCoordinates = current.x0();
                        sg0 ownerCoordinates = owner.x0();
                        switch (alignmentLine.b) {
                           case 0: {
                              // The offset is two raw float bit patterns in one long, x in the
                              // high 32 bits and y in the low 32. For b == 0 the found position is
                              // y and x is half the child's width, and the low half of the mapped
                              // offset is returned; for example, a width of 100 gives x = 50.0.
                              long xBits = Float.floatToRawIntBits((int) (childCoordinates.N() >> 32) / 2.0F);
                              return Float.intBitsToFloat((int) (ownerCoordinates.s(childCoordinates,
                                    Float.floatToRawIntBits(position) & 0xffffffffL | xBits << 32)
                                    & 0xffffffffL));
                           }
                           default: {
                              // Any other b swaps the roles: the position is x, half the height is
                              // y, and the high half of the result is returned.
                              float halfHeight = (int) (childCoordinates.N() & 0xffffffffL) / 2.0F;
                              return Float.intBitsToFloat((int) (ownerCoordinates.s(childCoordinates,
                                    (long) Float.floatToRawIntBits(position) << 32
                                    | 0xffffffffL & Float.floatToRawIntBits(halfHeight)) >> 32));
                           }
                        }
                     }
                     ao0 parent = current.B0();
                     // Reaching a node without a parent ends the walk; o0 is still called on that
                     // topmost node and NaN is returned.
                     if (parent == null) {
                        current.o0(owner.z0(), alignmentLine);
                        return result;
                     }
                     current = parent;
                  }
               }
            }
            return result;
         }
         // Only kind 0 has custom lookup; every other kind uses the inherited g31 behaviour.
         default:
            return super.a(alignmentLine);
      }
   }

   @Override
   public final float b() {
      // The remaining getters delegate by kind: to ao0 directly, or to z3 through getDensity, its
      // layout direction or its root's J.p.e.
      switch (this.kind) {
         case 0:
            return ((ao0) this.source).b();
         default:
            return ((z3) this.source).getDensity().b();
      }
   }

   @Override
   public final tg0 c() {
      switch (this.kind) {
         case 0:
            return ((ao0) this.source).getLayoutDirection();
         default:
            return ((z3) this.source).getLayoutDirection_2();
      }
   }

   @Override
   public final int e() {
      switch (this.kind) {
         case 0:
            return ((ao0) this.source).h0();
         default:
            return ((z3) this.source).getRoot().J.p.e;
      }
   }

   @Override
   public final float m() {
      switch (this.kind) {
         case 0:
            return ((ao0) this.source).m();
         default:
            return ((z3) this.source).getDensity().m();
      }
   }
}
