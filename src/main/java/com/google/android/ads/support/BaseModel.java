package com.google.android.ads.support;

import java.io.Serializable;

/**
 * Base of the plain server models.
 */
public abstract class BaseModel implements Serializable {
}
