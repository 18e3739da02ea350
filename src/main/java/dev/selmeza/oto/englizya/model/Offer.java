/*
 * Empty observable, serializable model with no fields or behaviour.
 */
package dev.selmeza.oto.englizya.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class Offer extends BaseObservable implements Serializable {


}
