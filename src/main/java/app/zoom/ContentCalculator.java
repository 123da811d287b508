/*
 * Computes one derived value of its owner ZoomEngineState, chosen by index. Indexes 0 to 7 each
 * have a case, and any other index takes the default. Cases read each other's results through the
 * owner's states. Case 1 reads zoomState (case 0). Case 2 reads zoomState and the scale (case 1).
 * Case 4 reads offsetState (case 2). Case 5 reads transformState (case 3) and the size (case 4).
 * Case 7 reads the size and offsetState. The default reads the scale, cropState (case 5) and
 * alignState (case 6).
 */
package app.zoom;

import kotlin.jvm.functions.Function0;

import app.compat.CompatHelper;
import app.drawing.ViewUtils;

public final class ContentCalculator implements Function0 {
	public final int index;
	public final ZoomEngineState owner;

	public ContentCalculator(ZoomEngineState owner, int index) {
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		int id = this.index;
		switch (id) {
			case 0: {
				// Case 0 passes the content size to rotateSize with a rotation of 0.
				long rotate = CompatHelper.rotateSize(this.owner.contentSize, 0);
				return new geometry.PackedIntSize(rotate);
			}

			case 1:
				// Both the zoomed content size and the container size are normalized before
				// contentScale combines them.
				return new f2.i(this.owner.contentScale.a(CompatHelper.normalizeSize(((geometry.PackedIntSize) this.owner.zoomState.getValue()).packedValue), CompatHelper.normalizeSize(this.owner.containerSize)));

			case 2: {
				long contentSize = CompatHelper.normalizeSize(((geometry.PackedIntSize) this.owner.zoomState.getValue()).packedValue);
				long offset = f2.k_2.c(contentSize, this.owner.getScale());
				return new f2.l_2(offset);
			}

			case 3: {
				long containerSize = this.owner.containerSize;
				f2.h_2 rect;
				// If either size is empty, the rectangle falls back to f2.h_2.e.
				if (!CompatHelper.isEmptySize(containerSize) && !CompatHelper.isEmptySize(this.owner.contentSize)) {
					int classInit = geometry.PackedIntSize.c;
					// A packed size keeps the width in the high 32 bits and the height in the low
					// 32 bits. A container packed as (1080 << 32) | 1920 therefore gives a
					// rectangle from (0, 0) to (1080, 1920).
					rect = new f2.h_2(0.0F, 0.0F, (int) (containerSize >> 32), (int) (containerSize & 0xffffffffL));
				} else {
					rect = f2.h_2.e;
				}
				long origin = f2.b_2.b;
				long topLeft = ViewUtils.packSize(rect.a_3, rect.b);
				// Each axis of origin has the matching axis of topLeft subtracted from it, and the
				// repacked pair is then scaled by the owner's scale.
				long packSize = ViewUtils.scaleSize(ViewUtils.packSize((int) (origin >> 32) - f2.g_2.b(topLeft), (int) (0xffffffffL & origin) - f2.g_2.c(topLeft)), this.owner.getScale());
				return new f2.g_2(packSize);
			}

			case 4: {
				m2.c_2 alignment = this.owner.alignment;
				long offset = ((f2.l_2) this.owner.offsetState.getValue()).a_3;
				// An offset equal to f2.l_2.b uses geometry.PackedIntSize.b instead. Any other offset has both
				// components rounded to int before packing.
				long offset2 = alignment.a(offset != f2.l_2.b
						? CompatHelper.packSize(CompatHelper.roundToInt(f2.l_2.b(offset)), CompatHelper.roundToInt(f2.l_2.a(offset)))
						: geometry.PackedIntSize.b, this.owner.containerSize);
				int classInit = f2.b_2.c;
				// Repacks the aligned result from its high and low 32-bit halves.
				long texture2 = ViewUtils.packSize((int) (offset2 >> 32), (int) (0xffffffffL & offset2));
				return new f2.g_2(texture2);
			}

			case 5: {
				long size = ((f2.g_2) this.owner.transformState.getValue()).a_3;
				long maxSize = f2.g_2.e(size, this.owner.getSize());
				return new f2.g_2(maxSize);
			}

			case 6: {
				long size2 = a.a_2.e(this.owner.containerSize, this.owner.contentSize);
				return new f2.n_2(size2);
			}

			case 7: {
				float left = f2.g_2.b(this.owner.getSize());
				float top = f2.g_2.c(this.owner.getSize());
				float sizeWidth = f2.g_2.b(this.owner.getSize());
				// Right and bottom are the size's width and height plus the matching axis of the
				// current offset.
				float right = f2.l_2.b(((f2.l_2) this.owner.offsetState.getValue()).a_3) + sizeWidth;
				float sizeHeight = f2.g_2.c(this.owner.getSize());
				float bottom = f2.l_2.a(((f2.l_2) this.owner.offsetState.getValue()).a_3) + sizeHeight;
				return new f2.h_2(left, top, right, bottom);
			}

			default: {
				long initialOffset = this.owner.getScale();
				int classInit = f2.n_2.b;
				long defaultOffset = f2.o_2.b();
				long cropOffset = ((f2.g_2) this.owner.cropState.getValue()).a_3;
				long alignOrigin = ((f2.n_2) this.owner.alignState.getValue()).a_3;
				// Builds the final value from the scale, the crop result, the default offset and
				// the align result.
				return new f2.m_2(initialOffset, cropOffset, 0, defaultOffset, alignOrigin);
			}
		}
	}
}
