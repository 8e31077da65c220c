"""Stand-in for the card payment plugin's server (its API, card tokens and the 3-D secure page).

api_server.py calls register(srv) at start. Every plugin request is a JSON POST to
ECommerceWeb/Zaltevex/api/ named by its requestCode; answers carry statusCode 200 or an error code
with statusDescription. Merchants, payment methods, governorates and couriers come from
plugin_seed.json; the server's /control/reset takes the plugin's state back to them too. A card
payment (AnonymousPay) is declined unless a test has posted {"approved": true} to
ECommerceWeb/Zaltevex/control/approval (a path the plugin never calls).
"""
import html, json, os, secrets, time
from urllib.parse import urlencode

HERE = os.path.dirname(os.path.abspath(__file__))
BASE = 'ECommerceWeb/Zaltevex/'
API = BASE + 'api'
CARD_TOKEN = BASE + 'cards/cardToken'
AUTHENTICATE = BASE + '3ds/authenticate'
RETURN = BASE + '3ds/return'
CONTROL = BASE + 'control/approval'

UNKNOWN_MERCHANT = 9901
BAD_REQUEST = 9902
NOT_AUTHENTICATED = 9903
DECLINED = 9904


def register(srv):
    with open(os.path.join(HERE, 'plugin_seed.json'), encoding='utf-8') as f:
        seed = json.load(f)
    g = srv.g

    def state():
        # Made from the seed on first use, and again after the server's reset has cleared it.
        if 'plugin' not in srv.S:
            srv.S['plugin'] = dict(json.loads(json.dumps(seed)), approved=False, bills=[], payments=[],
                                   cards=[], authentications={})
        return srv.S['plugin']

    def error(code, description):
        return dict(statusCode=code, statusDescription=description)

    def success(**payload):
        return dict(statusCode=200, statusDescription='Success', **payload)

    def base_url(ctx):
        return 'http://%s/' % (ctx.headers.get('Host') or '127.0.0.1')

    def bill_total(body):
        total = 0.0
        for item in g(g(body, 'bill') or {}, 'billItems') or []:
            total += float(g(item, 'price') or 0) * float(g(item, 'quantity') or 0)
        return total

    def customer_of(body):
        customer = g(body, 'customer') or {}
        return dict(email=g(customer, 'email'), mobile=g(customer, 'mobileNumber'))

    def merchant_info(m, ctx):
        return success(shippingStatus=m['shippingStatus'], paymentMethods=m['paymentMethods'],
                       accTypesInfo=dict(authenticationUrl=base_url(ctx) + AUTHENTICATE,
                                         returnUrl=base_url(ctx) + RETURN))

    def shipping_fees(P, body):
        total = bill_total(body)
        couriers = []
        for c in P['couriers']:
            options = [dict(name=o['name'], shippingFees=o['shippingFees'],
                            cashOnDeliveryExtraFees=o['cashOnDeliveryExtraFees'],
                            codFeesViolatedAllowedRange=total > o['codMaxAmount'])
                       for o in c['deliveryDataModel']]
            couriers.append(dict(name=c['name'], deliveryDataModel=options))
        return success(couriers=couriers)

    def upload_bill(P, m, code, body):
        if not g(g(body, 'bill') or {}, 'billItems'):
            return error(BAD_REQUEST, 'The bill has no items')
        reference = str(900000000 + len(P['bills']) + 1)
        expiry = int(time.time() * 1000) + m['referenceValidityHours'] * 3600 * 1000
        P['bills'].append(dict(referenceNumber=reference, merchantCode=code, amount=bill_total(body),
                               customer=customer_of(body), expiryDate=expiry, paid=False))
        srv.log('plugin: bill %s of %s for %.2f' % (reference, code, bill_total(body)))
        return success(billUploadInfo=dict(referenceNumber=reference, expiryDate=expiry))

    def pay(P, code, body):
        # billerCode is the decoded return URL of the 3-D secure page; it names the authentication.
        returned = g(body, 'billerCode') or ''
        auth_id = returned.rsplit('authentication=', 1)[-1] if 'authentication=' in returned else None
        auth = P['authentications'].pop(auth_id, None)
        if auth is None:
            return error(NOT_AUTHENTICATED, 'The card is not authenticated (3-D secure)')
        card = g(g(body, 'bill') or {}, 'cardDetails') or {}
        if not P['approved']:
            srv.log('plugin: card payment of %s declined' % code)
            return error(DECLINED, 'The payment was declined')
        reference = 'TX%08d' % (len(P['payments']) + 1)
        P['payments'].append(dict(referenceNumber=reference, merchantCode=code, amount=bill_total(body),
                                  customer=customer_of(body),
                                  lastFourDigits=str(g(card, 'accountNumber') or '')[-4:]))
        srv.log('plugin: card payment %s of %s approved' % (reference, code))
        return success(pmtInfoValDataModel=dict(referenceNumber=reference))

    @srv.route(API, prefix='')
    def api(body, ctx):
        P = state()
        code = g(body, 'merchantCode')
        m = P['merchants'].get(code)
        if m is None:
            return error(UNKNOWN_MERCHANT, 'Unknown merchant')
        request = g(body, 'requestCode')
        if request == 'GetMerchantInfoRq':
            return merchant_info(m, ctx)
        if request == 'GetGovLookupRq':
            return success(governorateDataModels=P['governorates'])
        if request == 'GetShippingFeesRq':
            return shipping_fees(P, body)
        if request == 'BillUploadRq':
            return upload_bill(P, m, code, body)
        if request == 'AnonymousPay':
            return pay(P, code, body)
        return error(BAD_REQUEST, 'Unknown request code')

    @srv.route(CARD_TOKEN, prefix='')
    def card_token(body, ctx):
        P = state()
        if g(body, 'merchantId') not in P['merchants']:
            return error(UNKNOWN_MERCHANT, 'Unknown merchant')
        number = str(g(body, 'cardNumber') or '').replace(' ', '')
        month, year = int(g(body, 'expiryMonth') or 0), int(g(body, 'expiryYear') or 0)
        year += 2000 if year < 100 else 0
        now = time.localtime()
        if not number.isdigit() or not 12 <= len(number) <= 19:
            return error(BAD_REQUEST, 'Invalid card number')
        if not 1 <= month <= 12 or (year, month) < (now.tm_year, now.tm_mon):
            return error(BAD_REQUEST, 'The card has expired')
        if not str(g(body, 'cvv') or '').isdigit():
            return error(BAD_REQUEST, 'Invalid CVV')
        card = dict(token=secrets.token_hex(16), creationDate=int(time.time() * 1000),
                    lastFourDigits=number[-4:])
        P['cards'].append(dict(card, merchantId=g(body, 'merchantId'), email=g(body, 'email'),
                               mobile=g(body, 'mobile'), customerProfileId=g(body, 'customerProfileId')))
        return success(card=card)

    @srv.route(AUTHENTICATE, prefix='')
    def authenticate(body, ctx):
        # The 3-D secure page: it authenticates at once and sends the browser to the return URL.
        auth_id = secrets.token_hex(8)
        state()['authentications'][auth_id] = dict(at=time.time())
        target = base_url(ctx) + RETURN + '?' + urlencode(dict(authentication=auth_id))
        return ('<html><head><meta http-equiv="refresh" content="0;url=%s"></head>'
                '<body><a href="%s">Continue</a></body></html>') % (html.escape(target), html.escape(target))

    @srv.route(RETURN, prefix='')
    def returned(body, ctx):
        return '<html><body>Authenticated</body></html>'

    @srv.route(CONTROL, prefix='')
    def control(body, ctx):
        state()['approved'] = bool(g(body, 'approved'))
        return success(approved=state()['approved'])
