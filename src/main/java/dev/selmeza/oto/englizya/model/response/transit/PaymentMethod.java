package dev.selmeza.oto.englizya.model.response.transit;

import dev.selmeza.oto.englizya.model.BaseModel;

/**
 * A payment method a local transit trip accepts.
 */
public class PaymentMethod extends BaseModel {
}
