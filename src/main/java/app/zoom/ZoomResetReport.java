/*
 * Captures every value of one zoom reset and renders them into a single log line when invoked. The
 * combined transform is computed at that point by concatenating the base and user transforms. The
 * sizes, alignment and scale details come from the ResetParams, and keepTransform comes from the
 * ZoomState. The diff result's text comes from its own lazy description through toString.
 */
package app.zoom;

import kotlin.jvm.functions.Function0;

import app.compat.CompatHelper;
import app.zalteto.media.MatrixUtils;
import app.format.NameFormatter;

/**
 * Builds the text of one zoom reset from the captured values. The text is built only when invoke() is
 * called.
 */
public final class ZoomResetReport implements Function0 {
	public final f2.m_2 baseTransform;
	public final f2.m_2 userTransform;
	public final ZoomState state;
	public final String origin;
	public final String reason;
	public final ResetParams sizes;
	public final boolean hasUserActions;
	public final ResetParamsDiffResult diffResult;
	public final InitialZoom initialZoom;

	/**
	 * @param origin            identifier of the call site
	 * @param reason            further details of the reason
	 * @param hasUserActions    flag for "User actions have been taken"
	 * @param diffResult        type and cause of the reset
	 */
	public ZoomResetReport(
			f2.m_2 baseTransform,
			f2.m_2 userTransform,
			ZoomState zoomState,
			String origin,
			String reason,
			ResetParams sizes,
			boolean hasUserActions,
			ResetParamsDiffResult diffResult,
			InitialZoom initialZoom) {

		this.baseTransform = baseTransform;
		this.userTransform = userTransform;
		this.state = zoomState;
		this.origin = origin;
		this.reason = reason;
		this.sizes = sizes;
		this.hasUserActions = hasUserActions;
		this.diffResult = diffResult;
		this.initialZoom = initialZoom;
	}

	@Override
	public final Object invoke() {
		// The base transform comes first in the concatenation; the result is printed after both
		// inputs as transform.
		f2.m_2 matrix = MatrixUtils.concat(this.baseTransform, this.userTransform);
		ZoomState state = this.state;
		String origin = this.origin;
		String reason = this.reason;

		ResetParams sizes = this.sizes;
		// Each packed size is turned into text by CompatHelper.sizeToString.
		String containerSize = CompatHelper.sizeToString(sizes.containerSize);
		String contentSize = CompatHelper.sizeToString(sizes.contentSize);
		String contentSourceSize = CompatHelper.sizeToString(sizes.contentOriginSize);
		String contentScale = NameFormatter.formatContentScale(sizes.contentScale);
		String align = MatrixUtils.alignmentName(sizes.alignment);
		String scalesCalculator = String.valueOf(sizes.scalesCalculator);
		String readMode = String.valueOf(sizes.readMode);
		// keepTransform is read from the state when invoke() runs, not when the report is
		// constructed.
		boolean keepTransform = state.keepTransform;
		boolean hasUserActions = this.hasUserActions;
		// String.valueOf gives "null" for a missing diff result instead of throwing.
		String diff = String.valueOf(diffResult);
		InitialZoom initialZoom = this.initialZoom;

		// Rotation is always printed as 0. The three scales are formatted with a.a_2.v(4, …), and
		// each matrix is described separately.
		return "ZoomableEngine. reset:" + origin + ". " + reason + ". containerSize=" + containerSize + ", contentSize=" + contentSize + ", " +
				"contentOriginSize=" + contentSourceSize + ", contentScale=" + contentScale + ", alignment=" + align + ", rotation=0, " +
				"scalesCalculator=" + scalesCalculator + ", readMode=" + readMode + ". keepTransform=" + keepTransform + ". hasUserActions=" + hasUserActions + ". " +
				"diffResult=" + diff + ". minScale=" + a.a_2.v(4, initialZoom.minScale()) + ", mediumScale=" + a.a_2.v(4, initialZoom.mediumScale()) + ", maxScale=" + a.a_2.v(4, initialZoom.maxScale()) + ", baseTransform=" + MatrixUtils.describeMatrix(baseTransform) + ", userTransform=" + MatrixUtils.describeMatrix(userTransform) + ", transform=" + MatrixUtils.describeMatrix(matrix);
	}
}
