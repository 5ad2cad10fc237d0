/*
 * Telephone service contract: create a record, or update the one with a given id.
 */
package com.dalvafen.server.service;

import com.dalvafen.server.data.model.payment.Telephone;

public interface TelephoneService {
	Telephone create(Telephone telephone);

	Telephone update(long id, Telephone telephone);
}
