package app.zoom;

/**
 * Initial zoom parameters: scale values and transformation matrices.
 *
 * @param minScale       minimum scale
 * @param mediumScale    medium scale
 * @param maxScale       maximum scale
 * @param baseTransform  base transformation matrix
 * @param userTransform  user transformation matrix
 */
public record InitialZoom(float minScale, float mediumScale, float maxScale,
				   f2.m_2 baseTransform, f2.m_2 userTransform) {

	/**
	 * All three scales are 1 and both matrices are f2.m_2.f.
	 */
	public static final InitialZoom DEFAULT = new InitialZoom(1.0F, 1.0F, 1.0F, f2.m_2.f, f2.m_2.f);

	@Override
	public int hashCode() {
		// floatToIntBits gives 0.0F and -0.0F different hashes and gives every NaN the same hash.
		// This matches the record's equals, which compares floats the same way.
		int result = Float.floatToIntBits(minScale) * 31;
		result = (result + Float.floatToIntBits(mediumScale)) * 31;
		result = (result + Float.floatToIntBits(maxScale)) * 31;
		result = (baseTransform.hashCode() + result) * 31;
		return userTransform.hashCode() + result;
	}

	@Override
	public String toString() {
		return "InitialZoom(minScale=" + minScale + ", mediumScale=" + mediumScale + ", maxScale=" + maxScale
				+ ", baseTransform=" + baseTransform + ", userTransform=" + userTransform + ")";
	}
}
