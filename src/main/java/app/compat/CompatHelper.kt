/*
 * Collects static helpers for text view metrics and styling, image header probing through Glide
 * parsers, single-column content queries, packed width and height values, theme and color lookups,
 * permission checks, encrypted preferences and stamping GEDCOM change records with the current
 * date and time. Apart from syncBarrier, they are @JvmStatic members of the companion object, so
 * Java code can call them on the class without an instance. The only shared state is the
 * methodAvailable flag, read and cleared by suppressLayout, and a per-thread scratch array used by
 * isLightColor. The packed size helpers all use the layout built by packSize: width in the high 32
 * bits and height in the low 32 bits. The methods need no particular call order.
 */
package app.compat

import androidx.appcompat.widget.TooltipCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import common.NameFormatter
import common.NoteRows
import dialog.ChangeClickListener
import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.security.keystore.KeyGenParameterSpec
import android.text.InputType
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.zalteto.Global
import app.zalteto.R
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Objects
import java.util.TimeZone
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.round
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.common.DateText
import androidx.core.graphics.ColorUtils
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.util.Preconditions
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.material.resources.MaterialAttributes
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import org.folg.gedcom.model.Change
import org.folg.gedcom.model.DateTime
import android.icu.text.DecimalFormatSymbols

/**
 * Static helpers for text views, content queries, image headers and change records.
 */
abstract class CompatHelper {
	companion object {
		/**
		 * Shared by every caller and every thread. Once suppressLayout catches NoSuchMethodError,
		 * this becomes false and later calls below API 29 skip the call entirely. It is public and
		 * mutable, so other code can set it back.
		 */
		@JvmField
		var methodAvailable = true
		/**
		 * Gives each thread its own three-element XYZ scratch array for isLightColor, so
		 * concurrent calls never write to the same array and a thread allocates only on its first
		 * call.
		 */
		private val TEMP_ARRAY = ThreadLocal<DoubleArray>()

		/**
		 * Below API 28, adjusts the top padding instead.
		 */
		@JvmStatic
		fun setFontPaddingTop (textView: TextView, lineHeight: Int) {
			// A negative height throws IllegalArgumentException before either API branch runs.
			Preconditions.checkArgumentNonnegative(lineHeight)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				textView.setFirstBaselineToTopHeight(lineHeight)
			} else {
				val fontMetricsInt = textView.paint.fontMetricsInt
				// Font top and ascent are negative because they lie above the baseline. For
				// example, lineHeight 20 with ascent -15 gives a top padding of 5, which puts the
				// first baseline 20 px below the view's top.
				val topPadding = if (textView.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
				// When the font's own top extent already reaches the requested height, the padding
				// is left as it was, because the computed padding would be zero or negative.
				if (lineHeight > abs(topPadding)) {
					textView.setPadding(textView.paddingLeft, lineHeight + topPadding,
							textView.paddingRight, textView.paddingBottom)
				}
			}
		}

		/**
		 * Adjusts the bottom padding so that the last line gets the given depth.
		 */
		@JvmStatic
		fun setFontPaddingBottom(textView: TextView, lineDepth: Int) {
			Preconditions.checkArgumentNonnegative(lineDepth)

			// Bottom and descent are positive because they lie below the baseline. For example,
			// lineDepth 10 with descent 4 gives a bottom padding of 6.
			val fontMetricsInt = textView.paint.fontMetricsInt
			val bottomPadding = if (textView.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
			if (lineDepth > abs(bottomPadding)) {
				textView.setPadding(textView.paddingLeft, textView.paddingTop,
						textView.paddingRight, lineDepth-bottomPadding)
			}
		}

		/**
		 * Makes each line take lineSpacing pixels by adding the difference from the font's
		 * recommended line height as extra spacing, with a multiplier of 1. For example, a natural
		 * height of 19 and a request of 24 add 5 px.
		 */
		@JvmStatic
		fun setLineSpacingPx(textView: TextView, lineSpacing: Int) {
			Preconditions.checkArgumentNonnegative(lineSpacing)

			val normalLineHeight = textView.paint.getFontMetricsInt(null)
			// When the values are equal, any spacing set earlier on the view is kept, not reset.
			if (lineSpacing != normalLineHeight) {
				val extraLineSpacing = lineSpacing - normalLineHeight

				textView.setLineSpacing(extraLineSpacing.toFloat(), 1f)
			}
		}

		@JvmStatic
		fun setTextAppearanceCompat(textView: TextView, stringStyle: Int) {
			// API 23 added the overload without a context; older versions need the one that takes
			// the view's context.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				textView.setTextAppearance(stringStyle)
			} else {
				textView.setTextAppearance(textView.context, stringStyle)
			}
		}

		/**
		 * @see View.setTooltipText
		 */
		@JvmStatic
		fun setTooltipText(view: View, tooltipText: CharSequence?) {
			// The tooltipText property exists from API 26; older versions go through TooltipCompat
			// instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				view.tooltipText = tooltipText
				return
			}
			TooltipCompat.setTooltipText(view, tooltipText)
		}

		@JvmStatic
		fun suppressLayout(layout: ViewGroup?, suppress: Boolean) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				// A null layout is a no-op on both paths.
				layout?.suppressLayout(suppress)
				return
			}
			// The method may be missing on older versions: stop trying after the first failure
			if (methodAvailable) {
				try {
					layout?.suppressLayout(suppress)
				} catch (ignored: NoSuchMethodError) {
					methodAvailable = false
				}
			}
		}

		@JvmStatic
		@Throws(IOException::class)
		fun getOrientation(parsers: ArrayList<ImageHeaderParser>, `is`: InputStream?, byteArrayPool: ArrayPool): Int {
			if (`is` == null) {
				return ImageHeaderParser.UNKNOWN_ORIENTATION
			}
			var stream: InputStream = `is`
			// mark and reset are required to rewind between parsers, so a stream without mark
			// support is wrapped in a buffered stream that takes its buffers from the pool.
			if (!stream.markSupported()) {
				stream = RecyclableBufferedInputStream(stream, byteArrayPool)
			}

			/*
	         * Mark the current position, that we can later reset the InputStream back to.
	         * The InputStream needs to support a mark limit of 5242880 bytes (5MB).
			 */
			stream.mark(5_242_880)
			for (parser in parsers) {
				var result: Int
				// The finally block rewinds the stream even when a parser throws, so the exception
				// propagates with the stream back at the mark.
				try {
					result = parser.getOrientation(stream, byteArrayPool)
				} finally {
					// Reset the InputStream back to its initial position.
					stream.reset()
				}
				if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
					return result
				}
			}
			return ImageHeaderParser.UNKNOWN_ORIENTATION
		}

		@JvmStatic
		@Throws(IOException::class)
		fun getImageTypeFromStream(parsers: ArrayList<ImageHeaderParser>, `is`: InputStream?, byteArrayPool: ArrayPool): ImageType {
			if (`is` == null) {
				return ImageType.UNKNOWN
			}
			var stream: InputStream = `is`
			if (!stream.markSupported()) {
				stream = RecyclableBufferedInputStream(stream, byteArrayPool)
			}

			stream.mark(5_242_880)
			for (parser in parsers) {
				try {
					val type = parser.getType(stream)
					// Returning from inside the try still runs the finally block, so the caller
					// gets the stream rewound to the mark.
					if (type != ImageType.UNKNOWN) {
						return type
					}
				} finally {
					// Reset the stream so that we leave it in the original position for the next parser.
					stream.reset()
				}
			}
			return ImageType.UNKNOWN
		}

		@JvmStatic
		@Throws(IOException::class)
		fun getImageTypeFromBuffer(parsers: ArrayList<ImageHeaderParser>, byteBuffer: ByteBuffer?): ImageType {
			if (byteBuffer == null) {
				return ImageType.UNKNOWN
			}
			for (parser in parsers) {
				val type: ImageType
				type = try {
					parser.getType(byteBuffer)
				} finally {
					// Reset the buffer back to the first byte for the next parser.
					(byteBuffer as Buffer).position(0)
				}
				if (type != ImageType.UNKNOWN) {
					return type
				}
			}
			return ImageType.UNKNOWN
		}

		@JvmStatic
		fun closeQuietly(cursor: Cursor?) {
			// A null cursor is a no-op. Runtime exceptions from close propagate, and checked
			// exceptions are swallowed.
			if (cursor != null) {
				try {
					cursor.close()
				} catch (rethrown: RuntimeException) {
					throw rethrown
				} catch (ignored: Exception) {}
			}
		}

		@JvmStatic
		fun queryLong(context: Context, uri: Uri, column: String): Long {
			val contentResolver = context.contentResolver
			var cursor: Cursor? = null
			try {
				cursor = contentResolver.query(uri, arrayOf(column), null, null, null)
				return if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
					cursor.getLong(0)
				} else 0
			} catch (e: Exception) {
				Log.w("DocumentFile", "Failed query: $e")
			} finally {
				closeQuietly(cursor)
			}
			return 0
		}

		@JvmStatic
		fun queryString(context: Context, uri: Uri, column: String): String? {
			val contentResolver = context.contentResolver
			var cursor: Cursor? = null
			try {
				cursor = contentResolver.query(uri, arrayOf(column), null, null, null)
				if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
					return cursor.getString(0)
				}
			} catch (e: Exception) {
				Log.w("DocumentFile", "Failed query: $e")
			} finally {
				closeQuietly(cursor)
			}
			return null
		}

		/**
		 * Swaps width and height of a packed size unless the orientation is a multiple of 180.
		 */
		@JvmStatic
		fun rotateSize(size: Long, orientation: Int): Long {
			// Negative orientations work too: -90 % 180 is -90, so the size is swapped, while -180
			// % 180 is 0. For example, 640x480 at 90 degrees becomes 480x640.
			return if (orientation % 180 == 0) {
				size
			} else packSize((size and 0xFFFFFFFFL).toInt(), (size shr Int.SIZE_BITS).toInt())
		}

		@JvmStatic
		fun sizeToString(size: Long): String {
			// Gives width first, for example "640x480".
			return "${(size shr Int.SIZE_BITS).toInt()}x${(size and 0xFFFFFFFFL).toInt()}"
		}

		@JvmStatic
		fun isEmptySize(size: Long): Boolean {
			// True when either dimension is zero or negative. The low half is read as a signed
			// Int, so a packed height of -1 counts as empty.
			return (size shr Int.SIZE_BITS).toInt() <= 0 || (size and 0xFFFFFFFFL).toInt() <= 0
		}

		@JvmStatic
		fun isPositiveSize(size: Long): Boolean {
			// The exact complement of isEmptySize.
			return (size shr Int.SIZE_BITS).toInt() > 0 && (size and 0xFFFFFFFFL).toInt() > 0
		}

		@JvmStatic
		fun scaleSize(size: Long, multiplier: Long): Long {
			// Multiplies width by the X factor and height by the Y factor that
			// geometry.PackedScaleFactor reads from multiplier. Each product is rounded with
			// roundToInt, which throws on NaN.
			return packSize(roundToInt(geometry.PackedScaleFactor.getScaleX(multiplier) * (size shr Int.SIZE_BITS).toInt()),
					roundToInt(geometry.PackedScaleFactor.getScaleY(multiplier) * (size and 0xFFFFFFFFL).toInt()))
		}

		/** Packs width into the high 32 bits and height into the low 32 bits. */
		@JvmStatic
		fun packSize(width: Int, height: Int): Long {
			// Height is masked to 32 bits so that a negative height does not sign-extend into the
			// width bits. For example, packSize(640, 480) is 640 shl 32 or 480.
			return width.toLong() shl Int.SIZE_BITS or (height.toLong() and 0xFFFFFFFFL)
		}

		@JvmStatic
		fun roundToInt(value: Float): Int {
			// Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
			require(!value.isNaN()) { "Cannot round NaN value." }
			return Math.round(value)
		}

		@JvmStatic
		fun normalizeSize(size: Long): Long {
			// Unpacks width and height as floats and returns the value from
			// app.drawing.ViewUtils.offsetOf unchanged.
			return app.drawing.ViewUtils.offsetOf((size shr Int.SIZE_BITS).toInt().toFloat(), (size and 0xFFFFFFFFL).toInt().toFloat())
		}

		@JvmStatic
		fun throwMissingKey(key: String) {
			// Never returns normally; every call ends in this IllegalArgumentException.
			throw IllegalArgumentException(
					"No valid saved state was found for the key '" +
							key +
							"'. It may be missing, null, or not of the expected type. " +
							"This can occur if the value was saved with a different type " +
							"or if the saved state was modified unexpectedly."
			)
		}

		/**
		 * Applies [factor] to the alpha of [color] and composites the result over [backgroundColor].
		 */
		@JvmStatic
		fun blendColor(
			backgroundColor: Int,
			factor: Float,
			color: Int
		): Int {
			// For example, a color with alpha 200 and a factor of 0.5 gets alpha 100 before it is
			// composited over the background. The product must stay within 0..255, since
			// setAlphaComponent rejects alphas outside that range.
			val blendARGB = ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * factor))
			return ColorUtils.compositeColors(blendARGB, backgroundColor)
		}

		@JvmStatic
		fun createTextParams(view: TextView): PrecomputedTextCompat.Params {
			// From API 28 the view supplies its own precomputed text parameters. Below that, they
			// are assembled from the view's current settings.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				return PrecomputedTextCompat.Params(view.textMetricsParams)
			}
			// Works on a copy, so the parameters do not hold the view's live paint.
			val paint = TextPaint(view.paint)
			var defaultIsRtl = false
			var breakStrategy: Int
			var hyphenationFrequency: Int
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				breakStrategy = Layout.BREAK_STRATEGY_HIGH_QUALITY
				hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL
			} else {
				breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
				hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
			}
			var textDirection: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
			// From API 23 the view's own break strategy and hyphenation values replace the
			// defaults above. Below API 23, SIMPLE and NONE are used.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				breakStrategy = view.breakStrategy
				hyphenationFrequency = view.hyphenationFrequency
			}
			// Password fields are laid out left to right regardless of other direction settings.
			if (view.transformationMethod is PasswordTransformationMethod) {
				textDirection = TextDirectionHeuristics.LTR
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
					(view.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE
			) {
				// Phone numbers follow the direction of the locale's digits
				val digits = DecimalFormatSymbols.getInstance(view.textLocale).digitStrings
				textDirection = when (Character.getDirectionality(digits[0].codePointAt(0))) {
					Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> TextDirectionHeuristics.RTL
					else -> TextDirectionHeuristics.LTR
				}
			} else {
				// The layout direction matters only when the text direction constant matches none
				// of the cases below.
				if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
					defaultIsRtl = true
				}
				val textDir = view.textDirection

				// Maps each explicit View constant to its heuristic. FIRST_STRONG_LTR keeps the
				// initial default, and any other value falls back to first-strong RTL only for an
				// RTL layout.
				when (textDir) {
					View.TEXT_DIRECTION_ANY_RTL -> textDirection = TextDirectionHeuristics.ANYRTL_LTR
					View.TEXT_DIRECTION_LTR -> textDirection = TextDirectionHeuristics.LTR
					View.TEXT_DIRECTION_RTL -> textDirection = TextDirectionHeuristics.RTL
					View.TEXT_DIRECTION_LOCALE -> textDirection = TextDirectionHeuristics.LOCALE
					View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {}
					View.TEXT_DIRECTION_FIRST_STRONG_RTL -> textDirection = TextDirectionHeuristics.FIRSTSTRONG_RTL
					else -> if (defaultIsRtl) {
						textDirection = TextDirectionHeuristics.FIRSTSTRONG_RTL
					}
				}
			}
			return PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDirection).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
		}

		/**
		 * Returns the value of attribute `attrResId` from the context's theme,
		 * or `defaultDimension` if it isn't defined.
		 */
		@JvmStatic
		fun resolveThemeInt(
				attrResId: Int,
				defaultDimension: Int,
				context: Context): Int {
			val tv = MaterialAttributes.resolve(context, attrResId)
			// An attribute that references a resource is read as a color resource. An inline value
			// is returned from data. An attribute the theme does not define yields
			// defaultDimension.
			return tv?.let {
				if (tv.resourceId != 0)
					ContextCompat.getColor(context, tv.resourceId)
				else
					tv.data
			}
					?: defaultDimension
		}

		/**
		 * Returns the value of attribute `attrResId` from the `view`'s theme context.
		 */
		@JvmStatic
		fun getThemeAttrInt(
			view: View,
			attrResId: Int
		): Int {
			val context: Context = view.context
			// Unlike resolveThemeInt, this has no fallback: an undefined attribute throws
			// IllegalArgumentException, whose message names the view's class.
			val tv = MaterialAttributes.resolveTypedValueOrThrow(view.context,
					attrResId,
					view.javaClass.canonicalName
			)
			return if (tv.resourceId != 0)
				ContextCompat.getColor(context, tv.resourceId)
			else
				tv.data
		}

		/**
		 * Makes the builder read-only and returns it, or the shared empty instance if it has no entries.
		 */
		@JvmStatic
		fun finishOrEmpty(builder: collections.MapBuilder): collections.MapBuilder {
			builder.checkIsMutable()
			// The builder is marked read-only even when the shared empty instance is returned, so
			// it cannot be changed afterward in either case.
			builder.isReadOnly = true
			return if (builder.entryCount > 0) {
				builder
			} else {
				collections.MapBuilder.Empty
			}
		}

		@JvmStatic
		fun getLowerString(stringRes: Int): String {
			val language = Locale.getDefault().language
			// German strings keep their case. Other languages are lowercased with Locale.ROOT, so
			// the result does not depend on locale-specific case rules.
			return if (language == "de")
				Global.context.getString(stringRes)
			else
				Global.context.getString(stringRes).lowercase(Locale.ROOT)
		}

		/**
		 * @return -1 if the permission is denied, -2 if the app op isn't allowed, else 0
		 */
		@JvmStatic
		fun checkOpPermission(context: Context, permission: String): Int {

			// Checks the runtime permission first and then the app op tied to it. Only when both
			// pass is the result PERMISSION_GRANTED.
			val uid = Process.myUid()
			var packageName = context.packageName
			val pid = Process.myPid()

			if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED)
				return PackageManager.PERMISSION_DENIED

			// A permission with no associated app op, or any device below API 23, is decided by
			// the runtime check alone.
			val op = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) AppOpsManager.permissionToOp(permission) else null
			if (op == null)
				return PackageManager.PERMISSION_GRANTED

			// Without a package name, the first package registered for this uid is used. If the
			// uid has none, the result is denied.
			if (packageName == null) {
				val pkgs = context.packageManager.getPackagesForUid(uid)
				if (pkgs != null && pkgs.isNotEmpty())
					packageName = pkgs[0]

				else
					return PackageManager.PERMISSION_DENIED
			}

			var mode = AppOpsManager.MODE_IGNORED

			val sameUid = (uid == Process.myUid()
					&& Objects.equals(context.packageName, packageName))

			if (sameUid) {
				// On API 29 and later, the op must be allowed both for the calling uid and for
				// this app's own uid and op package name.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					val appOpsManager = context.getSystemService(AppOpsManager::class.java)
					mode = appOpsManager.checkOpNoThrow(op,
							Binder.getCallingUid(), packageName)

					if (mode == AppOpsManager.MODE_ALLOWED)
						mode = appOpsManager.checkOpNoThrow(op,
								uid, context.opPackageName)
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// On API 23 to 28 the proxy variant also records the use of the op.
					mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
				}
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
			}

			// Every mode other than MODE_ALLOWED, MODE_DEFAULT included, maps to
			// PERMISSION_DENIED_APP_OP.
			return if (mode != AppOpsManager.MODE_ALLOWED)
				PermissionChecker.PERMISSION_DENIED_APP_OP
			else
				PackageManager.PERMISSION_GRANTED
		}

		@JvmStatic
		fun getEncryptedPreferences(context: Context): SharedPreferences? {
			// From API 23 the "credential" file is encrypted with an AES256-GCM master key. Below
			// that, it is an ordinary private preferences file with the same name.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				try {
					val masterKeyBuilder = MasterKey.Builder(context)
					masterKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)

					return EncryptedSharedPreferences.create(
						context, "credential",
						masterKeyBuilder.build(),
						EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
					)

				} catch (e: Exception) {
					// On any failure, the file is deleted where deleteSharedPreferences exists
					// (API 24 and later), so a later call creates it anew. Callers must handle the
					// null result.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
						context.deleteSharedPreferences("credential")

					e.printStackTrace()
					return null
				}

			} else
				return context.getSharedPreferences("credential", Context.MODE_PRIVATE)
		}

		@JvmStatic
		fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
			// A null callback is returned as null without calling TextViewCompat.
			return callback?.let { TextViewCompat.unwrapCustomSelectionActionModeCallback(it) }
		}

		@JvmStatic
		fun wrapCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
			return callback?.let { TextViewCompat.wrapCustomSelectionActionModeCallback(view, it) }
		}

		@JvmStatic
		fun stampChanges(vararg objects: Any) {
			// Uses reflection so that one call can stamp any object that has getChange and
			// setChange. Objects without those methods throw NoSuchMethodException, which is
			// swallowed, so they are skipped, as is any other failure.
			for (obj in objects) {
				// Trick to use objects with and without 'getChange' method
				try {
					val getChangeMethod = obj.javaClass.getMethod("getChange")
					var c = getChangeMethod.invoke(obj) as Change?
					if (c == null)
						c = Change()
					c.setDateTime(currentDateTime())
					val setChangeMethod = obj.javaClass.getMethod("setChange", Change::class.java)
					setChangeMethod.invoke(obj, c)
					// The extension is added after setChange, but c is the same object the target
					// now holds, so the zone still appears on it.
					c.putExtension("zone", TimeZone.getDefault().id)

				} catch (ignored: Exception) {}
			}
		}

		/** Returns the current date and time. */
		@JvmStatic
		fun currentDateTime(): DateTime {
			// Both strings are formatted in Locale.ENGLISH from one Date, so month abbreviations
			// ignore the device locale and the date and time describe the same instant.
			val dateTime = DateTime()
			val now = Date()
			dateTime.setValue(String.format(Locale.ENGLISH, "%te %<Tb %<tY", now)) // Something like '9 SEP 2019'
			dateTime.setTime(String.format(Locale.ENGLISH, "%tT", now)) // Like '14:44:08'
			return dateTime
		}

		/**
		 * Suspends until the producer is closed, then runs [block].
		 */
		@JvmStatic
		suspend fun awaitClose(producer: ProducerScope<*>, block: () -> Unit) {
			// The context element keyed by Job must be this producer, otherwise this throws
			// before suspending.
			if (coroutineContext[Job] !== producer) {
				throw IllegalStateException("awaitClose() can only be invoked from the producer context")
			}
			// The finally block runs block both when the producer closes and when the waiting
			// coroutine is cancelled, in which case the CancellationException then propagates.
			try {
				suspendCancellableCoroutine<Unit> { continuation ->
					producer.invokeOnClose { continuation.resume(Unit) }
				}
			} finally {
				block()
			}
		}

		/** Compares two values, with null ordered first. */
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun <T : Comparable<*>> compareNullsFirst(first: T?, second: T?): Int {
			// The same reference, including two nulls, compares as equal without calling
			// compareTo.
			if (first === second) return 0
			if (first == null) return -1
			if (second == null) return 1
			// Values of types that cannot be compared with each other fail here with a
			// ClassCastException.
			return (first as Comparable<Any>).compareTo(second)
		}

		@JvmStatic
		fun lastElement(node: NavGraph): NavDestination {
			// Starting from the graph, each step moves to the current node's start destination
			// while the node is a graph. The last element reached is the innermost start
			// destination. If findNode finds nothing, the last graph reached is returned.
			val iterator = generateSequence(node as NavDestination) { (it as? NavGraph)?.findNode(it.startDestinationId) }.iterator()
			if (!iterator.hasNext()) {
				throw NoSuchElementException("Sequence is empty.")
			} else {
				var last = iterator.next()

				while (iterator.hasNext()) {
					last = iterator.next()
				}

				return last
			}
		}

		@JvmStatic
		fun roundTo4Decimals(value: Float): Float {
			val p = 4.0
			if (value.isNaN()) {
				return value
			}
			val factor = 10.0.pow(p)
			// kotlin.math.round rounds halves to even. For example, 1.23456f becomes 12345.6 after
			// scaling, rounds to 12346 and returns as 1.2346. NaN is returned unchanged.
			return (round(value * factor) / factor).toFloat()
		}

		@JvmStatic
		fun flagToIndex(flag: Int): Int = when (flag) {
			1 -> 0
			2 -> 1
			4 -> 2
			8 -> 3
			16 -> 4
			32 -> 5
			64 -> 6
			128 -> 7
			256 -> 8
			else -> throw IllegalArgumentException(
					"type needs to be >= FIRST and <= LAST, type=".plus(
							flag
					)
			)
		}

		/**
		 * Tells whether the color is light, i.e. its relative luminance
		 * in the CIE XYZ color space is above 0.5.
		 */
		@JvmStatic
		fun isLightColor(color: Int): Boolean {
			// Only a value of exactly 0 skips the computation and returns false. Alpha is
			// otherwise ignored, so a transparent color with non-zero RGB is still measured.
			var luminance = 0.0
			if (color != Color.TRANSPARENT) {
				var tempXyz = TEMP_ARRAY.get()
				if (tempXyz == null) {
					tempXyz = DoubleArray(3)
					TEMP_ARRAY.set(tempXyz)
				}
				val r = Color.red(color)
				val g = Color.green(color)
				val b = Color.blue(color)

				if (tempXyz.size != 3) {
					throw IllegalArgumentException("outXyz must have a length of 3.")
				}

				// Each channel is linearized with the sRGB curve before weighting. For example,
				// grey 128 becomes about 0.216, so its Y of 21.6 gives luminance 0.216 and the
				// result is false, while white reaches 1.0 and gives true.
				var sr = r / 255.0
				sr = if (sr < 0.04045) sr / 12.92 else ((sr + 0.055) / 1.055).pow(2.4)
				var sg = g / 255.0
				sg = if (sg < 0.04045) sg / 12.92 else ((sg + 0.055) / 1.055).pow(2.4)
				var sb = b / 255.0
				sb = if (sb < 0.04045) sb / 12.92 else ((sb + 0.055) / 1.055).pow(2.4)
				tempXyz[0] = 100 * (0.4124 * sr + 0.3576 * sg + 0.1805 * sb)
				tempXyz[1] = 100 * (0.2126 * sr + 0.7152 * sg + 0.0722 * sb)
				tempXyz[2] = 100 * (0.0193 * sr + 0.1192 * sg + 0.9505 * sb)

				luminance = tempXyz[1] / 100
			}
			return luminance > .5
		}

		@JvmStatic
		fun singletonList(item: Any?): List<Any?> {
			// Returns an immutable list of exactly one element, which may be null.
			return Collections.singletonList(item)
		}

		/**
		 * In expert mode, adds to the layout a view with the date, time and extensions of the change.
		 */
		@JvmStatic
		fun placeChangeDate(layout: LinearLayout, change: Change?) {
			// Does nothing unless a change is given and the expert setting is on.
			if (change != null && Global.settings.expert) {
				// The view is inflated without attaching so the layout's parameters apply, then
				// added explicitly.
				val view = LayoutInflater.from(layout.context).inflate(R.layout.change_date_layout, layout, false)
				layout.addView(view)
				val dateView = view.findViewById<TextView>(R.id.changeDate_text)
				if (change.dateTime != null) {
					val date = if (change.dateTime.value != null) DateText(change.dateTime.value).format() else ""
					// The time is appended after " - " only when present. With no dateTime at all,
					// the text view keeps its inflated content.
					dateView.text = if (change.dateTime.time != null) "$date - ${change.dateTime.time}" else date
				}
				val extensionsLayout = view.findViewById<LinearLayout>(R.id.changeDate_box)
				for (extension in NameFormatter.extensionsOf(change)) {
					NameFormatter.addRow(extensionsLayout, extension.name, extension.text)
				}
				NoteRows.addNotes(NoteRows.INSTANCE, extensionsLayout!!, change, 8)
				view.setOnClickListener(ChangeClickListener(change, 25, layout))
			}
		}
	}

	fun syncBarrier() {
		// An empty block that holds nothing itself. It returns only once no other thread holds
		// this instance's monitor, and it makes writes done under that lock visible to the caller.
		synchronized(this) {
		}
	}
}
